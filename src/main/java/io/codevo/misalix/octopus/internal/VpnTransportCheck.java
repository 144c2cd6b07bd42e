/*
 * Integrity check that reports whether the active network carries a VPN transport. It reads
 * ConnectivityManager capabilities and delivers the boolean through the callback.
 */
package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

@ApiLevel(from = Build.VERSION_CODES.LOLLIPOP)
@PermissionRequired("android.permission.ACCESS_NETWORK_STATE")
@CheckMarker2
public class VpnTransportCheck implements IntegrityCheck {
    public final Context context;

    public VpnTransportCheck(Context context) {
        this.context = context;
    }

    /**
     * No network or no available capabilities both count as "no VPN", so the result is false
     * rather than an error.
     */
    public final Boolean hasVpnTransport(Network network, ConnectivityManager manager) {
        if (network == null) {
            return Boolean.FALSE;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(network);
        if (caps == null) {
            return Boolean.FALSE;
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void check(final IntegrityCallback callback) throws Exception {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork returns null when there is no default network, and hasVpnTransport maps
        // that to false.
        Network network = manager.getActiveNetwork();
        boolean isVpn = hasVpnTransport(network, manager);
        callback.onSuccess(new ValueHolder<>(isVpn));
    }

    @Override
    public String getCheckName() {
        return (String) VpnCheckKeys.checkName.decrypt();
    }
}
