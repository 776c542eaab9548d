// Stand-in for the ads SDK's remote native ad (not served).
package app.net;

import android.os.RemoteException;

import wrapping.WrappedObject;

public interface RemoteNativeAd {
    WrappedObject getIcon() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;
}
