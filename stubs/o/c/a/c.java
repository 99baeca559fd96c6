package o.c.a;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for TensorFlow Lite's Interpreter, whose native library does not load here. It runs
 * the plainest model that does real work: one dense layer with softmax. The model holds
 * little-endian float32 values: for each output, one weight per input float and then a bias.
 */
public final class c {
    private final ByteBuffer model;

    public c(ByteBuffer model) {
        this.model = model.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    }

    /** run: input is a ByteBuffer of floats, output a float[1][n]. */
    public void a(Object input, Object output) {
        ByteBuffer in = (ByteBuffer) input;
        float[] out = ((float[][]) output)[0];
        // The model's raw bytes are read as weights, so 3 input floats and 2 outputs need a
        // 32-byte model, 2*(3+1)*4, whereas TensorFlow Lite parses a FlatBuffer model.
        int inputs = in.capacity() / 4;
        int stride = (inputs + 1) * 4;
        if (model.capacity() != (long) out.length * stride) {
            throw new IllegalArgumentException("Model of " + model.capacity() + " bytes does not fit "
                    + inputs + " inputs and " + out.length + " outputs");
        }
        float max = Float.NEGATIVE_INFINITY;
        for (int j = 0; j < out.length; j++) {
            float sum = model.getFloat(j * stride + inputs * 4);
            for (int i = 0; i < inputs; i++) {
                sum += model.getFloat(j * stride + i * 4) * in.getFloat(i * 4);
            }
            out[j] = sum;
            max = Math.max(max, sum);
        }
        float total = 0;
        for (int j = 0; j < out.length; j++) {
            out[j] = (float) Math.exp(out[j] - max);
            total += out[j];
        }
        for (int j = 0; j < out.length; j++) {
            out[j] /= total;
        }
    }
}
