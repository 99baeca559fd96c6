/*
 * Navigation direction from the home screen to the image screen. It holds one file URI string,
 * reports the navigation action id, and packs the URI into a Bundle under the key "fileURI", which
 * ImageFragmentArgs.fromBundle reads back.
 */
package app.camera;

import android.os.Bundle;

import d.y.c.j_2;

import androidx.navigation.NavDirections;

import org.fenrevan.expression.R;

public final class ActionHomeFragmentToImageFragment implements NavDirections {
    public final String fileUri;

    public ActionHomeFragmentToImageFragment(String fileUri) {
        this.fileUri = fileUri;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_imageFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A null URI is stored as is, under the same key.
        result.putString("fileURI", this.fileUri);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hashing use only the URI string, so two instances with the same URI are
        // equal, and so are two with a null URI.
        if (this != object) {
            return (object instanceof ActionHomeFragmentToImageFragment) ? j_2.a(this.fileUri, ((ActionHomeFragmentToImageFragment) object).fileUri) : false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String str = this.fileUri;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToImageFragment(fileURI=" + this.fileUri + ")";
    }
}
