// Stand-in for the AppLovin MAX SDK, written for this project.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(activity, adUnitId, MaxAdFormat.INTERSTITIAL, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Nothing is displayed in this stub: a ready ad fires onAdDisplayed and then onAdHidden at
     * once, whereas the AppLovin SDK shows a full-screen ad and reports it hidden only after it
     * closes.
     */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = () -> MaxAdFormat.INTERSTITIAL;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }

    /** Posts the load result on the main looper: a failure without a connected network, else onLoaded then onAdLoaded. */
    static void load(Context context, String adUnitId, MaxAdFormat format, MaxAdListener listener, Runnable onLoaded) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                onLoaded.run();
                listener.onAdLoaded(() -> format);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }
}
