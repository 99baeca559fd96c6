package d.a.a.a.a1.l;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Stand-in name for the Koin, coroutines and browser helpers that the decompiled code calls:
 * I = getKoin (then .a = its scope registry, .c() = the root scope, .a(..) = Scope.get), Y = launch, d0 = open a url.
 */
public final class w0 {
    public static KoinRef I(ComponentCallbacks callbacks) {
        return new KoinRef(ComponentCallbackExtKt.getKoin(callbacks));
    }

    /** launch; mask bit 2 means the start argument was left to its default. */
    public static Job Y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context, (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static void d0(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static final class KoinRef {
        public final ScopeRegistryRef a;

        KoinRef(Koin koin) {
            this.a = new ScopeRegistryRef(koin.getScopeRegistry());
        }
    }

    public static final class ScopeRegistryRef {
        private final ScopeRegistry registry;

        ScopeRegistryRef(ScopeRegistry registry) {
            this.registry = registry;
        }

        public ScopeRef c() {
            return new ScopeRef(registry.getRootScope());
        }
    }

    public static final class ScopeRef {
        private final Scope scope;

        ScopeRef(Scope scope) {
            this.scope = scope;
        }

        public Object a(KClass<?> clazz, o.b.b.n.a qualifier, d.y.b.Function0 parameters) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
