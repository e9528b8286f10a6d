/*
 * Provides the helpers the cross-promo screens share. eventName builds the analytics event for an
 * item, and openUrl opens a link without crashing when no app can handle it.
 * setInterstitialCrossPromo stores the placement, list and analytics service in
 * AdmobApplicationClass statics, which showInterstitialCrossPromo and the interstitial activity
 * then read. setAnimation cycles a placement's icon promos in one ImageView, one per animation
 * repeat. The @JvmName variants give plain static entry points without clashing with the
 * extensions.
 */
package com.example.mobileads.crosspromo.helper

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.crosspromo.scripts.CrossPromoInterstitialAdsActivity
import com.example.mobileads.helper.AdmobApplicationClass

// The event a cross-promo item logs when shown, and with "ctr" when tapped.
internal fun CrossPromoItem.eventName(placement: String) =
    "${title}_${placement}_${adType}".replace(".", "_")

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, and a missing handler is
 * ignored.
 */
fun Context.openUrl(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: ActivityNotFoundException) {
    }
}

/**
 * The extension compiles to the same static signature, openUrl(Context, Uri), so this wrapper
 * needs its own JVM name.
 */
@JvmName("openUrlIn")
fun openUrl(context: Context, uri: Uri) = context.openUrl(uri)

/**
 * Keeps the interstitial promos of a placement for showInterstitialCrossPromo.
 */
fun setInterstitialCrossPromo(
    firebase: FirebaseAnalyticsService,
    placement: String,
    promos: List<CrossPromoItem>
) {
    // These statics are what CrossPromoInterstitialAdsActivity reads, so this must be called
    // before that activity is launched.
    AdmobApplicationClass.firebaseAnalytics = firebase
    AdmobApplicationClass.placement = placement
    AdmobApplicationClass.crossPromoAdsList = promos
}

/**
 * Shows the next cross-promo interstitial, whose screen hands back RESULT_OK to launcher when it
 * closes; without promos (pro, or none loaded) action runs at once.
 */
fun Activity.showInterstitialCrossPromo(action: () -> Unit, launcher: ActivityResultLauncher<Intent>) {
    // action runs here only in this branch; when the activity is launched, the launcher's result
    // callback has to continue the flow.
    if (AdmobApplicationClass.isProVersion || AdmobApplicationClass.crossPromoAdsList.isEmpty()) {
        action()
    } else {
        launcher.launch(Intent(this, CrossPromoInterstitialAdsActivity::class.java))
    }
}

@JvmName("showInterstitialCrossPromoFrom")
fun showInterstitialCrossPromo(
    activity: Activity,
    action: () -> Unit,
    launcher: ActivityResultLauncher<Intent>
) = activity.showInterstitialCrossPromo(action, launcher)

/**
 * Pulses the promo icons of a placement one after another in imageView; a tap opens the one shown.
 */
fun setAnimation(
    firebase: FirebaseAnalyticsService,
    imageView: ImageView,
    placement: String,
    promos: List<CrossPromoItem>
) {
    if (promos.isEmpty()) return
    var index = 0
    fun showPromo() {
        // The index wraps around; with three promos, successive repeats show items 0, 1, 2, 0 and
        // so on.
        val item = promos[index % promos.size]
        firebase.pushEvent(item.eventName(placement), null)
        Glide.with(imageView).load(item.adFile).into(imageView)
        imageView.setOnClickListener {
            firebase.pushEvent(item.eventName(placement), "ctr")
            item.link?.let { imageView.context.openUrl(it.toUri()) }
        }
    }
    showPromo()
    // Each 1500 ms cycle shrinks the icon to 85% and back, and scaleY follows scaleX so the
    // scaling stays uniform.
    ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.85f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { imageView.scaleY = imageView.scaleX }
        val animator = this
        // The pulse stops when the view leaves the window and restarts when it returns, unless it
        // is already running.
        imageView.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: android.view.View) {
                animator.cancel()
            }
        })
        // Each repeat advances to the next promo, which logs a new view event and replaces the
        // click target.
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: android.animation.Animator) {
                index++
                showPromo()
            }
        })
        start()
    }
}
