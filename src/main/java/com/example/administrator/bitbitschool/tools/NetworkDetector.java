/*
 * Reports whether an active network is connected and opens the system wireless settings screen for
 * the user.
 */
package com.example.administrator.bitbitschool.tools;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 活动描述: 网络检测
 */
public class NetworkDetector {
    public static boolean isConn(Context context) {
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Null means no active network; a present but unconnected network also yields false.
        return info != null && info.isConnected();
    }

    public static void setNetworkMethod(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
