/*
 * Prepares images for classification and display: it shrinks an image to a 48 by 48 grayscale copy
 * matching the input size the classifiers read, outlines a region with an orange stroke, and
 * rotates a bitmap by an angle. Each method builds and returns a new bitmap and leaves its input
 * unchanged. The stored context serves only to resolve the highlight color.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import d.y.c.j_2;

import org.fenrevan.expression.R;

public final class BitmapEditor {
    public final Context context;

    public BitmapEditor(Context context) {
        j_2.e(context, "context");
        this.context = context;
    }

    public final Bitmap toGrayscale(Bitmap bmpOriginal) {
        j_2.e(bmpOriginal, "bmpOriginal");
        // Scaling before filtering means only 2304 pixels are recolored, and passing true smooths
        // the downscale with bilinear filtering.
        Bitmap bmpScaledOriginal = Bitmap.createScaledBitmap(bmpOriginal, 48, 48, true);
        j_2.d(bmpScaledOriginal, "Bitmap.createScaledBitma\u2026           true\n        )");
        int width, height;
        height = bmpScaledOriginal.getHeight();
        width = bmpScaledOriginal.getWidth();
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each color to its luminance, so R, G and B come out equal and the
        // classifiers' channel average equals that gray value.
        cm.setSaturation(0);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(cf);
        c.drawBitmap(bmpScaledOriginal, 0, 0, paint);
        j_2.d(bmpGrayscale, "bmpGrayscale");
        return bmpGrayscale;
    }

    public final Bitmap drawHighlight(Bitmap bmpOriginal, RectF rect) {
        j_2.e(bmpOriginal, "bmpOriginal");
        j_2.e(rect, "rect");
        // The copy is mutable because a Canvas needs to draw into it, and the caller's bitmap
        // stays as it was.
        Bitmap bitmap = bmpOriginal.copy(bmpOriginal.getConfig(), true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.orangeFFA500));
        paint.setAntiAlias(true);
        // The 10-pixel stroke is centered on the rectangle edges, so half of it lies outside rect.
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        j_2.d(bitmap, "bitmap");
        return bitmap;
    }

    public final Bitmap rotate(Bitmap source, float angle) {
        j_2.e(source, "source");
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // For angles other than multiples of 90 the result grows to fit the rotated bounds; at 90
        // degrees, width and height swap.
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        j_2.d(rotated, "Bitmap.createBitmap(sour\u2026rce.height, matrix, true)");
        return rotated;
    }
}
