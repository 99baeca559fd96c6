package m;

import okhttp3.MediaType;

/** Stand-in name for okhttp3.MediaType (a = get). */
public final class y {
    final MediaType mediaType;

    private y(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static y a(String mediaType) {
        return new y(MediaType.get(mediaType));
    }
}
