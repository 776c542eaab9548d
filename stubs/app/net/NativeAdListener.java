// Stand-in for an ads SDK load listener (not served).
package app.net;

import android.os.RemoteException;

public interface NativeAdListener {
    void onAdLoaded(Object ad) throws RemoteException;
}
