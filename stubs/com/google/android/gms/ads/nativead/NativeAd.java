// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, served by no registry the build
// uses): a loaded native ad. The stand-in's ads carry an empty headline and no optional assets (body, call to
// action, advertiser, icon, rating, media are null); the impression (with a paid event) is reported once a
// NativeAdView is given the ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public final class NativeAd {
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionReported;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
    }

    void reportImpression() {
        if (impressionReported) return;
        impressionReported = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 0L));
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
