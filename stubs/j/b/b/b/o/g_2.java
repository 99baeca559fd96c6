package j.b.b.b.o;

import com.google.android.gms.tasks.OnSuccessListener;

/** Stand-in name for play-services' OnSuccessListener (a = onSuccess), joined to the real one. */
public interface g_2<TResult> extends OnSuccessListener<TResult> {
    void a(TResult result);

    @Override
    default void onSuccess(TResult result) {
        a(result);
    }
}
