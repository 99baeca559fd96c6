/*
 * Checks app start-up and two small helpers: that the start screen is the tutorial with its
 * Koin-served helpers in place, that DescriptorSupplier picks its result by index, and that
 * PreferenceReader reads the stored flag.
 */
package org.fenrevan.expression;

import static org.junit.Assert.*;

import android.content.Context;

import d.a.a.a.a1.b.b;
import d.a.a.a.a1.b.h0;

import app.ui.PreferenceReader;

import org.fenrevan.expression.fragment.TutorialEmotionFragment;
import org.junit.Test;

import unnamed.DescriptorSupplier;

public class AppTest extends TestSupport {
    @Test
    public void startsOnTheTutorialWithKoinServingTheFactories() {
        MainActivity activity = start();
        assertEquals(R.id.tutorialEmotionFragment, nav(activity).getCurrentDestination().getId());
        TutorialEmotionFragment fragment = shown(activity);
        assertNotNull(fragment.getBitmapUtils());
        assertNotNull(fragment.getPermissionUtil());
        assertNotNull(fragment.getSharedPrefUtil());
        // animationUtil must hold the application context, not the activity.
        assertSame(activity.getApplicationContext(), fragment.animationUtil.getValue().context);
        assertNotNull(fragment.apiService.getValue());
    }

    @Test
    public void descriptorSupplierReadsTheReceiverThatItsIndexNames() {
        // Two distinct anonymous instances, so assertSame shows which one was returned.
        h0 dispatch = new h0() {};
        h0 extension = new h0() {};
        b owner = new b() {
            @Override
            public h0 M() {
                return dispatch;
            }

            @Override
            public h0 T() {
                return extension;
            }
        };
        // Index 0 must give M()'s value and index 1 must give T()'s value.
        assertSame(dispatch, new DescriptorSupplier(0, owner).f());
        assertSame(extension, new DescriptorSupplier(1, owner).f());
    }

    @Test
    public void booleanPrefIsTrueUntilStored() {
        MainActivity activity = start();
        PreferenceReader reader = ((TutorialEmotionFragment) shown(activity)).getSharedPrefUtil();
        // With nothing stored, the reader returns true.
        assertTrue(reader.getBooleanPref("tutorialShown"));
        // commit writes synchronously, so the next read sees false. AmlohPrefs must be the file
        // the reader uses.
        activity.getSharedPreferences("AmlohPrefs", Context.MODE_PRIVATE).edit().putBoolean("tutorialShown", false).commit();
        assertFalse(reader.getBooleanPref("tutorialShown"));
    }
}
