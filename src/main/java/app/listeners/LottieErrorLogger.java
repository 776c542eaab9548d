package app.listeners;

import android.util.Log;

import Z0.z_2;

public final class LottieErrorLogger implements z_2 {
    @Override
    public final void onResult(Object result) {
        // The result must be a Throwable; any other type makes this cast throw.
        Log.i("lottieManifest", ((Throwable) result).toString());
    }
}
