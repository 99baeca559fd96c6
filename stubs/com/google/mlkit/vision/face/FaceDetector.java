package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's FaceDetector, whose model runs only on a device. Its "face" is the
 * bounding box of the luma pixels that differ clearly from the image's border colour, turned by
 * the image's rotation into upright coordinates. The task's success listeners run on the main
 * thread.
 */
public final class FaceDetector {
    /** How far a pixel's luma must be from the border colour to belong to the face. */
    static final int THRESHOLD = 64;

    public Task<List<Face>> process(InputImage image) {
        // detect runs here on the calling thread and returns an already finished task, whereas ML
        // Kit runs its face model asynchronously.
        return Tasks.forResult(detect(image));
    }

    static List<Face> detect(InputImage image) {
        int w = image.width;
        int h = image.height;
        int[] luma = image.luma;
        long sum = 0;
        for (int x = 0; x < w; x++) {
            sum += luma[x] + luma[(h - 1) * w + x];
        }
        for (int y = 0; y < h; y++) {
            sum += luma[y * w] + luma[y * w + w - 1];
        }
        int border = (int) (sum / (2L * (w + h)));
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(luma[y * w + x] - border) > THRESHOLD) {
                    left = Math.min(left, x);
                    right = Math.max(right, x + 1);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y + 1);
                }
            }
        }
        List<Face> faces = new ArrayList<>();
        // At most one face results, and none on an even image, whereas ML Kit reports each face it
        // finds.
        if (right >= 0) {
            faces.add(new Face(upright(new Rect(left, top, right, bottom), w, h, image.rotation)));
        }
        return faces;
    }

    /** The box in the coordinates of the w x h image turned clockwise by rotation degrees. */
    static Rect upright(Rect box, int w, int h, int rotation) {
        switch ((rotation % 360 + 360) % 360) {
            case 90:
                return new Rect(h - box.bottom, box.left, h - box.top, box.right);
            case 180:
                return new Rect(w - box.right, h - box.bottom, w - box.left, h - box.top);
            case 270:
                return new Rect(box.top, w - box.right, box.bottom, w - box.left);
            default:
                return box;
        }
    }
}
