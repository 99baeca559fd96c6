package f.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name for kotlinx.coroutines.Dispatchers (b_4 = Default). */
public final class l0 {
    public static final CoroutineDispatcher b_4 = Dispatchers.getDefault();
}
