/*
 * Shows one promo from AdmobApplicationClass.crossPromoAdsList and logs a view event for it, plus
 * a "ctr" event with the link opened on tap. The close button, back navigation and an empty list
 * all end in close, which sets RESULT_OK. The companion counter persists across launches within
 * the process, so each launch shows the next promo.
 */
package com.example.mobileads.crosspromo.scripts

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.example.mobileads.R
import com.example.mobileads.crosspromo.helper.eventName
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.helper.AdmobApplicationClass
import dagger.hilt.android.AndroidEntryPoint

/**
 * The cross-promo interstitial: one promo of the list set by setInterstitialCrossPromo, in turn;
 * closing it returns RESULT_OK so the caller's action goes on.
 */
@AndroidEntryPoint
class CrossPromoInterstitialAdsActivity : Hilt_CrossPromoInterstitialAdsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cross_promo_ads)
        val promos = AdmobApplicationClass.crossPromoAdsList
        // An empty list closes at once, with RESULT_OK, before any view is bound.
        if (promos.isEmpty()) return close()
        // The counter advances on each launch; with two promos, successive launches show 0, 1, 0.
        val item = promos[shown++ % promos.size]
        val placement = AdmobApplicationClass.placement
        AdmobApplicationClass.firebaseAnalytics?.pushEvent(item.eventName(placement), null)
        val image = findViewById<ImageView>(R.id.ad_image_layout)
        Glide.with(image).load(item.adFile).into(image)
        image.setOnClickListener {
            AdmobApplicationClass.firebaseAnalytics?.pushEvent(item.eventName(placement), "ctr")
            item.link?.let { openUrl(it.toUri()) }
        }
        findViewById<ImageView>(R.id.close_ad_btn).setOnClickListener { close() }
        // Back is routed through close, so it also returns RESULT_OK instead of the default
        // cancel.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
    }

    private fun close() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * This is process-wide, and it resets only when the process restarts.
         */
        private var shown = 0
    }
}
