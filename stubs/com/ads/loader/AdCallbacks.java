/*
 * Stand-in for the ad SDK's callback holder, which is not rebuilt here: only the listener that
 * ResultActivity implements.
 */
package com.ads.loader;

public class AdCallbacks {

    public interface AdStatusListener {
        void onAdUnavailable(String adSource, String error);

        void onLoaded(String adSource, String info);

        void onShowSuccess(String adSource, String info);

        void onOtherError(String adSource, String error);

        void onConnectError(String error);

        void onBlockApp(String info);

        void onEmptyId(String adSource);

        void onInvalidId(String adSource, String info);

        void onBlockId(String adSource, String info);
    }
}
