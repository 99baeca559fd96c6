package app.emotion;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import o.c.a.c;

/*
 * Classifier for emotions
 */
public class EmotionClassifier {
    public c interpreter;

    /**
     * Create classifier from asset model file
     *
     * @param assetManager asset manager
     * @param modelPath path to model asset
     * @return classifier
     */
    public static EmotionClassifier fromAsset(
            AssetManager assetManager,
            String modelPath
    ){
        // openFd works only for assets stored uncompressed in the package.
        try (AssetFileDescriptor fileDescriptor = assetManager.openFd(modelPath);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            // The asset sits inside the package file, so only its own byte range is mapped.
            // The mapping stays valid once the stream and descriptor are closed.
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            MappedByteBuffer buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);

            c interpreter = new c(buffer);
            return new EmotionClassifier(interpreter);
        } catch (IOException e) {
            // The result is thrown, so the checked IOException leaves this method undeclared.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Create a classifier for a given interpreter
     *
     * @param interpreter model interpreter
     */
    public EmotionClassifier(c interpreter) {
        this.interpreter = interpreter;
    }

    /**
     * Classify the grayscale image and return all emotions
     * with more than 40% probability
     *
     * @param grayscaleBitmap grayscale bitmap to be classified
     * @return List with resulting emotions
     */
    public List<EmotionPrediction> classify(Bitmap grayscaleBitmap) {
        // One 4-byte float per pixel of a 48x48 image: 4 * 48 * 48 = 9216 bytes.
        ByteBuffer inputBuffer = ByteBuffer.allocateDirect(4 * 48 * 48);
        inputBuffer.order(ByteOrder.nativeOrder());

        // Expects a 48x48 bitmap, as BitmapEditor.toGrayscale produces. A larger one overruns this
        // array, and a smaller one leaves zeros.
        int[] pixels = new int[48 * 48];
        grayscaleBitmap.getPixels(
                pixels,
                0,
                grayscaleBitmap.getWidth(),
                0,
                0,
                grayscaleBitmap.getWidth(),
                grayscaleBitmap.getHeight()
        );

        // Average of the RGB channels, scaled to [0, 1]
        for (int pixel : pixels) {
            // Alpha is ignored. Example: 0xFF808080 gives (128 + 128 + 128) / 3 / 255 ≈ 0.502.
            float r = ((pixel >> 16) & 0xFF);
            float g = ((pixel >> 8) & 0xFF);
            float b = (pixel & 0xFF);

            inputBuffer.putFloat((r + g + b) / 3f / 255f);
        }

        int labelCount = EmotionLabels.labels.size();
        // The output width follows the label list, so list order must match the model's output
        // order.
        float[][] outputTensor = new float[1][labelCount];
        interpreter.a(inputBuffer, outputTensor);

        // The capacity of 3 is only an initial size; the queue grows as needed.
        PriorityQueue<EmotionPrediction> sortedPredictions = new PriorityQueue<>(3, ScoreDescComparator.INSTANCE);
        for (int i = 0; i < EmotionLabels.labels.size(); i++) {
            float prob = outputTensor[0][i];

            // The comparison is strict, so a score of exactly 0.40 is dropped. If nothing passes,
            // the list is empty.
            if (prob > 0.40f) {
                sortedPredictions.add(new EmotionPrediction(EmotionLabels.labels.get(i), prob));
            }
        }
        return new ArrayList<>(sortedPredictions);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, which lets the checked exception
        // through unchecked.
        throw (T) thrown;
    }

}
