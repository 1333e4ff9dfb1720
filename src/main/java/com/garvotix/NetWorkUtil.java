/*
 * Reports the kind of the active network as one integer, read from ConnectivityManager's
 * getActiveNetworkInfo.
 */
package com.garvotix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {
    /**
     * The active network's ConnectivityManager.TYPE_* value, or -1 when there is none.
     */
    public static int getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // For example, a mobile connection gives TYPE_MOBILE, which is 0.
        return info == null ? -1 : info.getType();
    }
}
