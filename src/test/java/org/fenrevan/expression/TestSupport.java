/*
 * Shared base for the Robolectric tests. It starts MainActivity, runs the main looper's queued
 * tasks, and finds the NavController and the fragment on screen. It also builds NV21 frames, hands
 * them to the camera's frame processors, writes small model buffers and polls for conditions that
 * background work sets. The helpers are static, so RunApp and every test class take the same
 * steps. The rule stops Koin after each test and clears Firebase and Timber, so the next app start
 * can set them up anew.
 */
package org.fenrevan.expression;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

/** The tests' base: the app under Robolectric, NV21 frames, test-written models and waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /** Robolectric keeps JVM statics between tests: Koin's context, Firebase's apps, Timber's trees. */
    @Rule
    public final ExternalResource resetAppState = new ExternalResource() {
        @Override
        protected void after() {
            // A Koin context left running would make the next test's application start fail, since
            // Koin cannot be started twice.
            GlobalContextExtKt.stopKoin();
            FirebaseApp.clearInstancesForTest();
            Timber.uprootAll();
        }
    };

    public static MainActivity start() {
        // setup drives the activity through create, start and resume; idle then runs the tasks
        // those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static NavController nav(MainActivity activity) {
        return NavHostFragment.findNavController(host(activity));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(MainActivity activity) {
        idle();
        // Idling first lets pending fragment changes commit. The unchecked cast takes the caller's
        // type, so a wrong type fails where the result is assigned.
        return (T) host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment host(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** A w x h NV21 frame: luma 16 with a square of luma 235 from (left, top); neutral chroma. */
    public static byte[] nv21(int w, int h, int left, int top, int side) {
        return nv21(w, h, left, top, side, side);
    }

    /** As above, with a width x height box of luma 235. */
    public static byte[] nv21(int w, int h, int left, int top, int width, int height) {
        // NV21 holds w*h luma bytes followed by w*h/2 chroma bytes: a 64x48 frame needs 3072 +
        // 1536 = 4608 bytes.
        byte[] data = new byte[w * h * 3 / 2];
        Arrays.fill(data, 0, w * h, (byte) 16);
        Arrays.fill(data, w * h, data.length, (byte) 128);
        for (int y = top; y < top + height; y++) {
            // Rows top..top+height-1 get luma 235 in columns left..left+width-1; the box must lie
            // inside the frame, or it spills into the next row or past the luma plane.
            Arrays.fill(data, y * w + left, y * w + left + width, (byte) 235);
        }
        return data;
    }

    /** The processors that the screen registered on its CameraView. */
    @SuppressWarnings("unchecked")
    public static List<FrameProcessor> processors(CameraView view) throws Exception {
        // Reads CameraView's private processor list by reflection; the returned list is the view's
        // own, not a copy.
        Field field = CameraView.class.getDeclaredField("mFrameProcessors");
        field.setAccessible(true);
        return (List<FrameProcessor>) field.get(view);
    }

    /** Hands one real cameraview Frame of the NV21 bytes to each processor the screen registered. */
    public static void feed(CameraView view, byte[] nv21, int w, int h) throws Exception {
        feed(view, nv21, w, h, new Angles());
    }

    /** As above, from a camera whose sensor and screen stand at the given angles. */
    public static void feed(CameraView view, byte[] nv21, int w, int h, Angles angles) throws Exception {
        // A pool of one buffer is enough for one frame per call; setUp fixes format, size and
        // angles before getFrame wraps the bytes with time 0.
        ByteBufferFrameManager frames = new ByteBufferFrameManager(1, null);
        frames.setUp(ImageFormat.NV21, new Size(w, h), angles);
        Frame frame = frames.getFrame(nv21, 0);
        for (FrameProcessor processor : processors(view)) {
            // The processors run on the test thread, and the idle below delivers whatever they
            // posted to the main looper.
            processor.process(frame);
        }
        idle();
    }

    /** The app started and led on from the tutorial to the home screen. */
    public static MainActivity home() {
        MainActivity activity = start();
        // The tutorial is the first screen shown; this action moves on to home as the tutorial
        // would.
        nav(activity).navigate(R.id.action_tutorialEmotionFragment_to_homeFragment);
        idle();
        return activity;
    }

    /** A dense model over 48x48 inputs with zero weights: softmax of the biases. */
    public static o.c.a.c model(double... probabilities) {
        return model(-1, probabilities);
    }

    /** As above, but a white face adds 10 to the logit of output bright. */
    public static o.c.a.c model(int bright, double... probabilities) {
        int inputs = 48 * 48;
        // Each output j holds 2304 weights and then one bias as little-endian floats, a stride of
        // 2305; two outputs take 2 * 2305 * 4 = 18440 bytes, zero-filled by allocate.
        ByteBuffer buffer = ByteBuffer.allocate(probabilities.length * (inputs + 1) * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int j = 0; j < probabilities.length; j++) {
            for (int i = 0; j == bright && i < inputs; i++) {
                // Only output bright gets weights, 10/2304 each; -1 matches no output, so every
                // weight stays zero.
                buffer.putFloat((j * (inputs + 1) + i) * 4, 10f / inputs);
            }
            // The bias is ln p, so softmax gives back p when the probabilities sum to 1: (0.2,
            // 0.8) gives biases -1.609 and -0.223 and then 0.2 and 0.8 again.
            buffer.putFloat((j * (inputs + 1) + inputs) * 4, (float) Math.log(probabilities[j]));
        }
        return new o.c.a.c(buffer);
    }

    /** Lets background work and the main looper run until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms cap the wait at 10 s. The condition is checked before each sleep, so
        // one already true returns at once. Each round idles the main looper so that posted
        // results land.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
