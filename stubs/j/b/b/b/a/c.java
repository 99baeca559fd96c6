package j.b.b.b.a;

/**
 * Stand-in for the ad SDK's AdListener (not rebuilt): s = failed to load, C = loaded; E, c, l
 * and z are the other callbacks. All do nothing by default.
 */
public abstract class c {
    public void s(m_2 error) {
    }

    public void C() {
    }

    public void E() {
    }

    public void c() {
    }

    public void l() {
    }

    public void z() {
    }
}
