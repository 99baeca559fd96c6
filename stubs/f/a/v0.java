package f.a;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Stand-in name for kotlinx.coroutines.GlobalScope (f = the instance). */
public final class v0 {
    public static final CoroutineScope f = GlobalScope.INSTANCE;
}
