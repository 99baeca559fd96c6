/*
 * Turns a small face bitmap into arousal predictions. fromAssets memory-maps the model asset and
 * passes the buffer to o.c.a.c, which is kept in interpreter. classify packs the pixels as
 * normalized gray floats into a direct buffer and hands that buffer and a one-row score array to
 * interpreter.a. It then keeps each label whose score reaches 0.5. The public constructor lets a
 * prepared interpreter be passed in directly, as the tests do.
 */
package app.emotion.detect;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Runs the arousal model on 48x48 face crops.
 */
public class ArousalClassifier {
    public o.c.a.c interpreter;

    public ArousalClassifier(o.c.a.c interpreter) {
        this.interpreter = interpreter;
    }

    public static ArousalClassifier fromAssets(AssetManager assetManager, String filePath) {
        // Both resources close when the method exits, after the buffer has been mapped.
        try (AssetFileDescriptor assetFileDescriptor = assetManager.openFd(filePath);
             FileInputStream inputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = assetFileDescriptor.getStartOffset();
            long declaredLength = assetFileDescriptor.getDeclaredLength();
            // Maps only the asset's slice of the file, from startOffset for declaredLength bytes.
            // The mapping stays valid once the stream and descriptor are closed.
            MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            o.c.a.c tflite = new o.c.a.c(mappedByteBuffer);

            return new ArousalClassifier(tflite);

        } catch (Throwable throwable) {
            // Rethrows the original Throwable, such as an IOException from openFd, unchanged and
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Expects a 48 by 48 bitmap. Each call allocates a fresh buffer and pixel array, so calls
     * share nothing but the interpreter.
     */
    public List<ArousalPrediction> classify(Bitmap bitmap) {
        // Step0: Allocate space for the pixels
        int byteSize = 48 * 48 * 4;
        // 48 * 48 * 4 = 9216 bytes, one float per pixel.
        ByteBuffer imageData = ByteBuffer.allocateDirect(byteSize);
        // putFloat then writes each float in the device's own byte order.
        imageData.order(ByteOrder.nativeOrder());

        // Step1: Load the image pixels, convert to grayscale
        int[] intValues = new int[48 * 48];
        // The bitmap must have at most 48 * 48 = 2304 pixels or getPixels overflows the array.
        // With fewer pixels, the rest stay 0 and feed black.
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Holds only the current pixel's gray level and is reassigned on every pass.
        float grayscaleVal = 0.0f;
        for (int pixelValue : intValues) {
            // The alpha byte in bits 24 to 31 is dropped, so transparency has no effect on the
            // gray value.
            int pixelR = (pixelValue >> 16) & 0xFF;
            int pixelG = (pixelValue >> 8) & 0xFF;
            int pixelB = (pixelValue) & 0xFF;
            // Plain mean of R, G and B. For 0xFF804020: (128 + 64 + 32) / 3 = 74.67, and / 255 =
            // 0.293.
            grayscaleVal = (pixelR + pixelG + pixelB) / 3.0f;
            float normalizedPixelValue = grayscaleVal / 255.0f;
            imageData.putFloat(normalizedPixelValue);
        }

        // Step2: Run the inference
        float[][] result = new float[1][ArousalLabels.labels.size()];
        interpreter.a(imageData, result);

        // Step3: Collect the results with a confidence of at least 0.5, ordered by confidence
        Comparator comparator = FaceScoreComparator.INSTANCE;

        // 3 is only the starting capacity, and the queue grows if more labels pass.
        PriorityQueue sorted = new PriorityQueue(3, comparator);
        for (int i = 0; i < ArousalLabels.labels.size(); ++i) {
            float confidence = result[0][i];
            // Scores below 0.5 are dropped, so the returned list can be empty.
            if (confidence >= 0.5f) {
                int labelSize = ArousalLabels.labels.size();
                Integer label = ArousalLabels.labels.get(i);
                sorted.add(new ArousalPrediction(label, confidence));
            }
        }
        return new ArrayList<>(sorted);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
