package j.c.a.o;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.size.Size;

/**
 * Stand-in name for cameraview's Frame, read through fields: b = data class, c = data,
 * f = rotation to the user, g = size; a() throws as the real frame does once it has no data.
 */
public final class b {
    private final Frame frame;
    public final Class<?> b;
    public final Object c;
    public final int f;
    public final j.c.a.w.b g;

    public b(Frame frame) {
        this.frame = frame;
        // Values are copied once here and outlive the frame's release, after which cameraview's
        // own getters throw.
        this.b = frame.getDataClass();
        this.c = frame.getData();
        this.f = frame.getRotationToUser();
        Size size = frame.getSize();
        this.g = new j.c.a.w.b(size.getWidth(), size.getHeight());
    }

    public void a() {
        // getData() runs the real frame's content check.
        frame.getData();
    }
}
