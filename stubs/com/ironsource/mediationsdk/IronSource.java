// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource LevelPlay SDK, served by no registry the build
// uses): banners, the interstitial and the rewarded video load at once and "show" with no UI. Listeners are told on
// the main thread, in order: loaded (ready / available); then opened, show succeeded, closed for the interstitial and
// opened, rewarded, closed for the rewarded video. A shown ad must be loaded again before the next show.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private IronSource() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * Always reports a load, with no request, and never calls onAdLoadFailed as the real SDK can;
     * a destroyed banner gets no callback.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> {
            if (banner.isDestroyed()) return;
            LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
            if (listener != null) listener.onAdLoaded(new AdInfo("banner"));
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo("interstitial"));
        });
    }

    public static void showInterstitial(Activity activity) {
        // Without a prior load this returns silently, where the real SDK tells the listener the
        // show failed; otherwise no UI appears and only callbacks are posted.
        if (!interstitialReady) return;
        interstitialReady = false;
        AdInfo adInfo = new AdInfo("interstitial");
        post(() -> {
            if (interstitialListener != null) interstitialListener.onAdOpened(adInfo);
            if (interstitialListener != null) interstitialListener.onAdShowSucceeded(adInfo);
        });
        post(() -> {
            if (interstitialListener != null) interstitialListener.onAdClosed(adInfo);
        });
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void loadRewardedVideo() {
        post(() -> {
            rewardedVideoAvailable = true;
            if (rewardedVideoListener != null) rewardedVideoListener.onAdAvailable(new AdInfo("rewarded_video"));
        });
    }

    public static void showRewardedVideo(Activity activity) {
        if (!rewardedVideoAvailable) return;
        rewardedVideoAvailable = false;
        AdInfo adInfo = new AdInfo("rewarded_video");
        post(() -> {
            if (rewardedVideoListener != null) rewardedVideoListener.onAdOpened(adInfo);
        });
        post(() -> {
            if (rewardedVideoListener != null) rewardedVideoListener.onAdRewarded(new Placement(), adInfo);
        });
        post(() -> {
            if (rewardedVideoListener != null) rewardedVideoListener.onAdClosed(adInfo);
        });
    }

    /**
     * Empty here, while the real SDK is told of the activity's lifecycle through these calls.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
