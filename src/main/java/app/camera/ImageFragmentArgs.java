/*
 * Navigation arguments for the image screen, rebuilt from a Bundle by fromBundle. It reads the
 * "fileURI" key that ActionHomeFragmentToImageFragment writes, and equality and hashing depend
 * only on that string.
 */
package app.camera;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import d.y.c.j_2;

public final class ImageFragmentArgs implements NavArgs {
    public final String fileUri;

    public static final ImageFragmentArgs fromBundle(Bundle bundle) {
        j_2.e(bundle, "bundle");
        // The class loader is set before any read so that the bundle can unpack its contents.
        bundle.setClassLoader(ImageFragmentArgs.class.getClassLoader());

        // A missing key throws. A key that is present with a null value is accepted and gives a
        // null fileUri.
        if (!bundle.containsKey("fileURI")) {
            throw new IllegalArgumentException("Required argument \"fileURI\" is missing and does not have an android:defaultValue");
        }

        return new ImageFragmentArgs(bundle.getString("fileURI"));
    }

    public ImageFragmentArgs(String fileUri) {
        this.fileUri = fileUri;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return (object instanceof ImageFragmentArgs) ? j_2.a(this.fileUri, ((ImageFragmentArgs) object).fileUri) : false;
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
        return "ImageFragmentArgs(fileURI=" + this.fileUri + ")";
    }
}
