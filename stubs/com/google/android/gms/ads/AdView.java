// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, served by no registry the build uses): a
// plain FrameLayout the app can put in its layouts. loadAd reports a loaded ad at once on the main thread; the
// impression (with a paid event) is reported once the loaded banner is attached to a window.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loaded;
    private boolean impressionReported;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            impressionReported = false;
            if (adListener != null) adListener.onAdLoaded();
            reportImpressionWhenShown();
        });
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        loaded = false;
        adListener = null;
        onPaidEventListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Handler(Looper.getMainLooper()).post(this::reportImpressionWhenShown);
    }

    private void reportImpressionWhenShown() {
        if (!loaded || impressionReported || !isAttachedToWindow()) return;
        impressionReported = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 0L));
    }
}
