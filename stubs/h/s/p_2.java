package h.s;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Stand-in name for androidx.navigation.NavDirections (b = getActionId, a = getArguments). */
public interface p_2 extends NavDirections {
    int b();

    Bundle a();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
