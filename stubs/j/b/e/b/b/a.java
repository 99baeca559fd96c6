package j.b.e.b.b;

import android.graphics.Rect;

/** Stand-in for ML Kit's Face (a_4 = the bounding box in upright coordinates). */
public final class a {
    public final Rect a_4;

    public a(Rect boundingBox) {
        this.a_4 = boundingBox;
    }
}
