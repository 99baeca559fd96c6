/*
 * Supplies the PreferenceReader behind ServiceFragment.getSharedPrefUtil, resolving it from Koin
 * through the given component when the fragment's lazy is first read.
 */
package app.camera;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.PreferenceReader;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SharedPrefUtilFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public SharedPrefUtilFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The lookup is by type, with no qualifier or parameters.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(PreferenceReader.class), null, null);
    }
}
