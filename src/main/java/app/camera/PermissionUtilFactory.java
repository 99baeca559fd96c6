/*
 * Supplies a PermissionUtil on demand by resolving it from the Koin container of the given
 * component. ServiceFragment.getPermissionUtil reads it through an unsynchronized lazy, so the
 * lookup happens once.
 */
package app.camera;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.PermissionUtil;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PermissionUtilFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public PermissionUtilFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves by class only, with null qualifier and null parameters.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(PermissionUtil.class), null, null);
    }
}
