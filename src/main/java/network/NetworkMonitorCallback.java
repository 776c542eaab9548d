/*
 * Keeps an adapter and an int kind set at construction. It overrides no callback methods, so every
 * network event gets NetworkCallback's default empty handling.
 */
package network;

import android.net.ConnectivityManager;

import app.net.MultiRoleAdapter;

/**
 * The default-network callback MultiRoleAdapter.createNetworkMonitor registers for its adapter.
 */
public class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    public final MultiRoleAdapter adapter;
    public final int kind;

    public NetworkMonitorCallback(MultiRoleAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
