package app.camera;

import android.content.ComponentCallbacks;

import d.a.a.a.a1.l.w0;
import d.y.b.Function0;
import d.y.c.Lambda;
import d.y.c.Reflection;
import o.a.a.ui.PreferenceReader;

/**
 * Resolves the PreferenceReader registered in the container reached from the callbacks; qualifier
 * and parameters are never stored or used.
 */
public final class SharedPrefUtilFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public SharedPrefUtilFactory(ComponentCallbacks componentCallbacks, o.b.b.n.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Looks up by class alone, so only one PreferenceReader binding can be served here.
        return w0.I(this.callbacks).a.c().a(Reflection.a(PreferenceReader.class), null, null);
    }
}
