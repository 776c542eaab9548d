/*
 * Logs each Lottie failure at info level under the tag lottieManifest, using the throwable's
 * toString.
 */
package app.listeners;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

public final class LottieErrorLogger implements LottieListener<Throwable> {
    @Override
    public final void onResult(Throwable result) {
        Log.i("lottieManifest", result.toString());
    }
}
