// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK, served by no registry the build
// uses): loadAd readies an ad at once; showAd "shows" it with no UI. The listener is told on the main thread, in
// order: loaded; then displayed, revenue paid, hidden. A shown ad must be loaded again before the next show.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public final class MaxInterstitialAd {
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new MaxAd("AppLovin", 0.0);
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) return;
        ad = null;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onAdDisplayed(shown);
        });
        main.post(() -> {
            if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
        });
        main.post(() -> {
            if (listener != null) listener.onAdHidden(shown);
        });
    }
}
