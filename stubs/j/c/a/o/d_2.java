package j.c.a.o;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

/** Stand-in name for cameraview's FrameProcessor (a = process), joined to the real one. */
public interface d_2 extends FrameProcessor {
    void a(b frame);

    @Override
    default void process(Frame frame) {
        a(new b(frame));
    }
}
