/*
 * Stand-in for the ad SDK's loader, which is not rebuilt here: it reads the real network state,
 * serves no ad, and answers fetchAds through the listener.
 */
package com.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.TextView;

public class AdsLoader {

    private static final String SOURCE = "AdsLoader";

    public static void initAds(Context context) {
        Log.i(SOURCE, "initAds " + context.getPackageName());
    }

    public static void updateNetworkStatus(TextView view, Context context) {
        view.setText(activeNetwork(context) == null ? "No network" : "Network connected");
    }

    public static void fetchAds(Activity activity, AdCallbacks.AdStatusListener listener) {
        if (activeNetwork(activity) == null) {
            listener.onConnectError("No network");
        } else {
            listener.onAdUnavailable(SOURCE, "no ad to serve");
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected() ? network : null;
    }
}
