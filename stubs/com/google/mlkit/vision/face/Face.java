package com.google.mlkit.vision.face;

import android.graphics.Rect;

/** Stand-in for ML Kit's Face: the bounding box in upright coordinates. */
public final class Face {
    /**
     * Only the box is held, whereas ML Kit's Face also gives landmarks, contours and a tracking
     * id.
     */
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
