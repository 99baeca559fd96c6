package j.c.a.w;

/** Stand-in name for cameraview's Size (f = width, g = height). */
public final class b {
    public final int f;
    public final int g;

    public b(int width, int height) {
        this.f = width;
        this.g = height;
    }
}
