/*
 * Supplies the BitmapEditor that ServiceFragment.getBitmapUtils returns, resolving it from Koin
 * through the given component the first time the fragment's lazy is read.
 */
package app.camera;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.BitmapEditor;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class BitmapUtilsFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public BitmapUtilsFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Looks up by type, with null qualifier and parameters.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(BitmapEditor.class), null, null);
    }
}
