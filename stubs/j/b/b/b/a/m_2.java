package j.b.b.b.a;

/** Stand-in for the ad SDK's LoadAdError (not rebuilt). */
public final class m_2 {
    public final String message;

    public m_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
