/*
 * Reports whether the device's active network is a VPN. It picks the query API by Android SDK
 * level and answers false whenever no active network or capability data is available.
 */
package com.limelight.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetHelper {

    /**
     * 判断VPN是否开启
     *
     * @param context
     * @return
     */
    public static boolean isActiveNetworkVpn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From Android M on, the active Network's capabilities are checked; a null network or null
        // capabilities gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                //没有网络连接
                return false;
            }
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (nc == null) {
                return false;
            }
            // Either signal alone is enough: VPN transport, or the lack of the NOT_VPN capability,
            // makes the result true.
            return nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop up to before M, the legacy NetworkInfo type is compared with TYPE_VPN.
            // Below Lollipop the method falls through and returns false.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.getType() == ConnectivityManager.TYPE_VPN;
            }
            return false;
        }
        return false;
    }
}
