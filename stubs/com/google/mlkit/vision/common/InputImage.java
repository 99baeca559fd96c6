package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/**
 * Stand-in for ML Kit's InputImage: keeps the luma plane of the image, its size and the clockwise
 * rotation that makes it upright.
 */
public final class InputImage {
    public final int[] luma;
    public final int width;
    public final int height;
    public final int rotation;

    private InputImage(int[] luma, int width, int height, int rotation) {
        this.luma = luma;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** NV21 and YV12 both start with the full-size luma plane. */
    public static InputImage fromByteArray(byte[] data, int width, int height, int rotation, int format) {
        int[] luma = new int[width * height];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = data[i] & 0xFF;
        }
        return new InputImage(luma, width, height, rotation);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotation) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] luma = new int[width * height];
        bitmap.getPixels(luma, 0, width, 0, 0, width, height);
        for (int i = 0; i < luma.length; i++) {
            int pixel = luma[i];
            // Each pixel is reduced to one grey level, 0.299 R + 0.587 G + 0.114 B in whole
            // per-mille steps, whereas ML Kit's InputImage keeps the bitmap itself.
            luma[i] = (299 * ((pixel >> 16) & 0xFF) + 587 * ((pixel >> 8) & 0xFF) + 114 * (pixel & 0xFF)) / 1000;
        }
        return new InputImage(luma, width, height, rotation);
    }
}
