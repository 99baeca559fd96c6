/*
 * Only the requested rectangle is converted, so the JPEG has the rectangle's width and height. The
 * result is whatever the bitmap encoder reports for the given quality.
 */
package org.fenrevan.expression;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Host stand-in for the device's NV21-to-JPEG encoder, which Robolectric's native runtime lacks
 * (compressToJpeg answers false there): NV21 to ARGB by BT.601, then the Bitmap JPEG encoder.
 * Registered in robolectric.properties, so tests and RunApp both use it.
 */
@Implements(YuvImage.class)
public class ShadowYuvImage {
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        byte[] data = real.getYuvData();
        int w = real.getWidth();
        int[] argb = new int[rect.width() * rect.height()];
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                int luma = data[y * w + x] & 0xFF;
                // After the w*h luma plane, NV21 stores one interleaved V,U pair per 2x2 block, so
                // each chroma row is w bytes: for w 64, h 48 and pixel (11, 7) the V byte is at
                // 3072 + 3*64 + 10 = 3274 and U at 3275.
                int chroma = w * real.getHeight() + (y >> 1) * w + (x & ~1);
                // Subtracting 128 centres the chroma, so the neutral 128 written by TestSupport
                // gives u = v = 0 and a gray equal to the luma.
                int v = (data[chroma] & 0xFF) - 128;
                int u = (data[chroma + 1] & 0xFF) - 128;
                argb[(y - rect.top) * rect.width() + x - rect.left] = 0xFF000000
                        | clamp(luma + 1.402 * v) << 16 | clamp(luma - 0.344 * u - 0.714 * v) << 8 | clamp(luma + 1.772 * u);
            }
        }
        return Bitmap.createBitmap(argb, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(double value) {
        // Rounds and then limits to 0..255, so 300.4 becomes 255 and -3 becomes 0, and each
        // channel fits its 8 bits of the packed pixel.
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
