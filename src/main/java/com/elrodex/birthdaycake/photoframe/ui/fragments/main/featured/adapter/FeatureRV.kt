/*
 * Shows a featured list of frame covers mixed with inline ad rows in a RecyclerView. dataList
 * holds FrameBody items plus marker strings equal to RVTags.AD_VIEW.title. getItemViewType turns
 * each marker into an ad row, and onCreateViewHolder and onBindViewHolder then build and fill
 * either a banner/native ad row or a frame row. updateDataList refills the same ArrayList the
 * caller passed in, optionally inserts ad markers, and then rebinds everything. On frame rows, the
 * tag badge depends on tagTitle, pro status and unlocked categories, and a tap hands the FrameBody
 * to onClick.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.getUnlockedFrameCategories
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.databinding.FeaturedRecyclerViewItemNativeLayoutBinding
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AdsConfig
import com.example.mobileads.helper.bannerObject
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onResumeOnBoardingBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showRecyclerViewNative
import com.facebook.shimmer.ShimmerFrameLayout
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.helpers.enums.RVTags
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FeaturedScreenRowItemBinding
import com.elrodex.birthdaycake.photoframe.databinding.InlineBannerRvLayoutBinding
import com.example.mobileads.helper.invisible

class FeatureRV(
    private val fragmentActivity: FragmentActivity?,
    private var myInlineBannerList: List<BannerWithFailCallback>?,
    private var dataList: ArrayList<Any>,
    private val onClick: (frameBody: FrameBody) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids: getItemViewType returns these, and onCreateViewHolder and onBindViewHolder
     * branch on them.
     */
    private val AD_VIEW = 1
    private var CONTENT = 0
    private var counter = 0
    private var crossPromoAdPosition = -1
    /**
     * When true, ad rows are hidden and no banner load is attempted.
     */
    private var hideAd:Boolean=false

    inner class FeaturedAdViewHolder(val binding: FeaturedRecyclerViewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FeaturedViewHolder(val binding: FeaturedScreenRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the inline ad row, which has a banner container, a native container and a shimmer
     * placeholder for each.
     */
    inner class AdViewHolder(val binding: InlineBannerRvLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Any view type other than AD_VIEW is inflated as a frame row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding = InlineBannerRvLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AdViewHolder(binding)
        } else {
            val binding =
                FeaturedScreenRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FeaturedViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ignores positions outside the list, so getItemViewType and the cast below never index
        // past dataList.
        if (position < 0 || position >= dataList.size) {
            return
        }
        val viewType = getItemViewType(position)
        if (viewType == AD_VIEW) {
            val binding = (holder as AdViewHolder).binding
            if (!hideAd){
                binding.bannerContainer.show()
                binding.nativeContainer.hide()

                // With no activity, the banner container is shown but nothing is loaded into it.
                fragmentActivity?.let { fragActivity ->
                    val config =  AdsConfig(fragActivity.getString(com.example.mobileads.R.string.banner), fragActivity.getString(
                        com.example.mobileads.R.string.large_banner_second_id))
                    // Reuses an inline banner taken from myInlineBannerList instead of requesting
                    // a new one (loadNewAd = false). The trailing lambda checks the app-wide
                    // banner failure counter.
                    fragActivity.onResumeOnBoardingBanner(config, binding.bannerContainer,
                        null,
                        binding.smallBannerLayout.adContainer,
                        binding.smallBannerLayout.shimmerViewContainer, loadNewAd = false, inlineBanner = myInlineBannerList?.bannerObject()
                    ) {
                        // After repeated banner failures, fall back to a native ad
                        if (AdmobApplicationClass.bnrFailCounter == 2) {

                            binding.bannerContainer.invisible()
                            showRecyclerNative(
                                binding.bannerContainer,
                                binding.nativeContainer,
                                binding.mediumNativeLayout.adContainer,
                                binding.mediumNativeLayout.shimmerViewContainer
                            )
                            // Resets the shared counter, so the native fallback runs again only
                            // after the counter climbs back to 2.
                            AdmobApplicationClass.bnrFailCounter = 0
                        }
                    }
                }
            }else{
                binding.bannerContainer.invisible()
                binding.nativeContainer.hide()
            }
        } else {
            val featuredViewHolder = (holder as FeaturedViewHolder)
            val binding      = (holder as FeaturedViewHolder).binding
            // A content position that holds anything other than a FrameBody is left unbound.
            val frameImage   = dataList[position] as? FrameBody ?: return
            Glide.with(binding.contentIv).load(frameImage.cover).centerCrop()
                .into(binding.contentIv)

            // Badge rules: FREE hides it, PAID shows tagImg unless the user is pro, and REWARDED
            // shows it unless the user is pro or the frame's category is already unlocked.
            frameImage.tagTitle.let {
                if (it == AdTag.FREE.title) {
                    binding.tagIv.hide()
                } else if (it == AdTag.PAID.title) {
                    if (!AdmobApplicationClass.isProVersion) {
                        binding.tagIv.show()
                        Glide.with(binding.tagIv)
                            .load(frameImage.tagImg)
                            .centerCrop()
                            .into(binding.tagIv)
                    } else {
                        binding.tagIv.hide()
                    }
                } else if (it == AdTag.REWARDED.title) {
                    if (!AdmobApplicationClass.isProVersion) {
                        fragmentActivity?.let { ctx ->
                            ctx.getUnlockedFrameCategories { list ->
                                val currentCatId = frameImage.catId
                                if (list?.contains(currentCatId) == true) {
                                    // Changes the model itself, so later binds of this item take
                                    // the FREE branch and skip the unlocked-category lookup.
                                    frameImage.tagTitle = AdTag.FREE.title
                                    featuredViewHolder.binding.tagIv.hide()
                                } else {
                                    showTagImage(featuredViewHolder.binding.tagIv, frameImage)
                                }
                            }
                        }?: run {
                            // Without an activity the unlocked list can't be read, so the rewarded
                            // badge is shown.
                            showTagImage(featuredViewHolder.binding.tagIv, frameImage)
                        }
                    } else {
                        binding.tagIv.hide()
                    }
                }
            }
            // The listener is set again on every bind so a recycled row passes its current frame,
            // not an earlier one.
            featuredViewHolder.itemView.setOnClickListener {
                onClick(frameImage)
            }
        }
    }

    /**
     * Fallback for an ad row: hides the banner and renders the app-wide native ad from
     * AdmobApplicationClass.getNativeAd() into the native container using big_banner_layout. The
     * loaded and failed callbacks are empty.
     */
    internal fun showRecyclerNative(
        bannerContainer: ConstraintLayout,
        nativeContainer: ConstraintLayout,
        adContainer: FrameLayout,
        shimmerViewContainer: ShimmerFrameLayout
    ) {
        bannerContainer.hide()
        fragmentActivity.showRecyclerViewNative(
            AdmobApplicationClass.getNativeAd(),
            com.example.gallery.R.layout.big_banner_layout, nativeContainer,
            adContainer,
            shimmerViewContainer,
            actionLoaded = {

            },
            actionFailed = {}
        )
    }

    /**
     * Shows the badge view and loads the frame's tag image into it; the REWARDED path uses this
     * whenever the category is not unlocked.
     */
    internal fun showTagImage(tagIv: AppCompatImageView, frameImage: FrameBody) {
        tagIv.show()
        Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
    }
    private fun showRewardedItem(tagIv: AppCompatImageView, frameImage: FrameBody) {
        if (frameImage.tagTitle == AdTag.REWARDED.title) {
            tagIv.show()
            Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
        } else tagIv.hide()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only the marker string equals RVTags.AD_VIEW.title, so every FrameBody maps to CONTENT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] == RVTags.AD_VIEW.title) AD_VIEW else CONTENT
    }

    /**
     * Clears and refills the ArrayList given to the constructor, so the caller's list changes too.
     */
    fun updateDataList(dataList: List<FrameBody>, showBannerAd: Boolean = false) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // Markers go in only when there is data, a network connection and no pro purchase, and the
        // caller must ask for them.
        if (showBannerAd && dataList.isNotEmpty() && fragmentActivity.isNetworkAvailable() && !Constants.isProVersion()) {
            // Insert an ad slot at position 2 and then every 7 positions
            var i = 2
            // The loop runs while i is at most the size, so a list that ends exactly at a slot
            // gets a trailing ad. For example, 2 frames: i = 2 equals the size, so a marker is
            // appended, giving [F0, F1, AD]. With 12 frames, markers land at 2 and 9, because each
            // insert grows the list by one before i advances.
            while (i <= this.dataList.size) {
                if (i < this.dataList.size) {
                    if (this.dataList.get(i) != RVTags.AD_VIEW.title) this.dataList.add(
                        i,
                        RVTags.AD_VIEW.title
                    )
                } else if (i >= this.dataList.size) this.dataList.add(RVTags.AD_VIEW.title)
                i += 7
            }
        }
        // The whole list may have changed and markers were inserted, so every row is rebound.
        notifyDataSetChanged()
    }
}
