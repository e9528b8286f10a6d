/*
 * Shows birthday-cake frame thumbnails in a RecyclerView, with ad rows mixed in among them.
 * dataList holds FrameBody entries, marker strings equal to RVTags.AD_VIEW.title, or nulls.
 * getItemViewType maps each entry to a view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it. updateDataList rebuilds the list and inserts ad markers. hideRvAd
 * and showRvAd flip the shared hideAd flag and rebind only the ad rows. Frame taps are passed to
 * onClick.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.adapter

import android.util.Log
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
import com.elrodex.birthdaycake.photoframe.databinding.CakeFramesRowItemBinding
import com.elrodex.birthdaycake.photoframe.databinding.InlineBannerRvLayoutBinding
import com.elrodex.birthdaycake.photoframe.helpers.invisible

/**
 * dataList is kept by reference, so updateDataList clears and refills the same ArrayList the
 * caller passed in.
 */
class CakeFramesRV(
    private val fragmentActivity: FragmentActivity?,
    private var myInlineBannerList: List<BannerWithFailCallback>?,
    private var dataList: ArrayList<Any>,
    private val onClick: (FrameBody) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var counter = 0

    /**
     * View-type codes returned by getItemViewType. They only need to differ from each other.
     */
    private var CONTENT = 0
    private val AD_VIEW = 1
    private val PROCESSING = 2

    /**
     * When true, ad rows bind with no ad content. It is changed only through hideRvAd and
     * showRvAd.
     */
    private var hideAd = false
    private var crossPromoAdPosition = -1


    inner class FrameItemViewHolder(val binding: CakeFramesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: InlineBannerRvLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

        inner class FrameAdItemViewHolder(val binding: FeaturedRecyclerViewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * PROCESSING rows reuse the frame row layout; only their binding differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding = InlineBannerRvLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AdViewHolder(binding)
        } else if (viewType == PROCESSING) {
            val binding = CakeFramesRowItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FrameItemViewHolder(binding)
        } else {
            val binding = CakeFramesRowItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FrameItemViewHolder(binding)
        }
    }
    /**
     * Ads are added only when the new list is non-empty, a network is available and
     * Constants.isProVersion() is false. Otherwise the list holds frames only.
     */
    fun updateDataList(dataList: List<FrameBody>,showBannerAd: Boolean = false) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        if (showBannerAd) {
            if (dataList.isNotEmpty() && fragmentActivity.isNetworkAvailable() && !Constants.isProVersion()) {
                // insert an ad row at index 2 and then every 7th position
                var position = 2
                // Each insert shifts the later items, so six frames sit between ads. Ten frames:
                // insert at 2 (size 11), insert at 9 (size 12), then 16 exceeds the size and the
                // loop ends. Two frames: position 2 equals the size, so a marker is appended.
                while (position <= this.dataList.size) {
                    if (position < this.dataList.size && this.dataList[position] != RVTags.AD_VIEW.title) {
                        this.dataList.add(position, RVTags.AD_VIEW.title)
                    } else if (position >= this.dataList.size) {
                        this.dataList.add(RVTags.AD_VIEW.title)
                    }
                    position += 7
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against a position that is out of range for the current list before it is
        // indexed.
        if (position < 0 || position >= dataList.size) {
            return
        }

        val viewType = getItemViewType(position)
        if (viewType == AD_VIEW) {
            val adHolder = holder as AdViewHolder
            val binding = adHolder.binding
            if (!hideAd) {
                binding.bannerContainer.show()
                binding.nativeContainer.hide()
                // With no activity, no ad request is made and the row stays empty.
                fragmentActivity?.let { activity ->
                    val adsConfig = AdsConfig(
                        activity.getString(com.example.mobileads.R.string.banner),
                        activity.getString(com.example.mobileads.R.string.large_banner_second_id)
                    )

                    // loadNewAd is false and an inline banner comes from myInlineBannerList when
                    // that list is non-null. The lambda runs as the fail callback.
                    activity.onResumeOnBoardingBanner(
                        bannerIds = adsConfig,
                        container = binding.bannerContainer,
                        crossBanner = null,
                        frameLayout = binding.smallBannerLayout.adContainer,
                        shimmerFrameLayout = binding.smallBannerLayout.shimmerViewContainer,
                        loadNewAd = false,
                        inlineBanner = myInlineBannerList?.bannerObject()
                    ) {
                        // after two banner failures fall back to a native ad
                        if (AdmobApplicationClass.bnrFailCounter == 2) {
                            // bnrFailCounter lives on AdmobApplicationClass, so failures from
                            // every ad row add to the same count. Resetting it to 0 means the next
                            // fallback needs two more failures.
                            binding.bannerContainer.invisible()
                            showRecyclerNative(binding.bannerContainer,binding.nativeContainer,binding.mediumNativeLayout.adContainer,binding.mediumNativeLayout.shimmerViewContainer)
                            AdmobApplicationClass.bnrFailCounter = 0
                        }
                    }
                }
            } else {
                // The banner container is made invisible rather than hidden, while the native
                // container is hidden.
                binding.bannerContainer.invisible()
                binding.nativeContainer.hide()
            }
        } else if (viewType == PROCESSING) {
            Log.e("CakeFramesRV", "Processing item, no action required.")
        } else {
            val frameHolder = holder as FrameItemViewHolder
            val binding = frameHolder.binding
            // A safe cast, so a non-FrameBody entry binds nothing and sets no click listener.
            val frame = (dataList[position] as? FrameBody)
            frame?.let {
                Glide.with(binding.contentIv)
                    .load(it.cover)
                    .centerCrop()
                    .into(binding.contentIv)
                // Any tag title other than these three leaves tagIv as the recycled view last had
                // it.
                when (it.tagTitle) {
                    AdTag.FREE.title -> binding.tagIv.hide()
                    AdTag.PAID.title -> {
                        // Pro status here comes from AdmobApplicationClass.isProVersion, while
                        // updateDataList asks Constants.isProVersion().
                        if (!AdmobApplicationClass.isProVersion) {
                            binding.tagIv.show()
                            Glide.with(binding.tagIv)
                                .load(it.tagImg)
                                .centerCrop()
                                .into(binding.tagIv)
                        } else {
                            binding.tagIv.hide()
                        }
                    }

                    AdTag.REWARDED.title -> {
                        if (!AdmobApplicationClass.isProVersion) {
                            fragmentActivity?.getUnlockedFrameCategories { unlockedCategories ->
                                if (unlockedCategories?.contains(it.catId) == true) {
                                    // The FrameBody itself is changed, so later binds take the
                                    // FREE branch without asking for unlocked categories again.
                                    it.tagTitle = AdTag.FREE.title
                                    binding.tagIv.hide()
                                } else {
                                    showTagImage(binding.tagIv,it)
                                }
                            }
                            // The safe call above skips the lookup when there is no activity, so
                            // the tag is shown directly instead.
                            if (fragmentActivity == null) {
                                showTagImage(binding.tagIv,it)
                            }
                        } else {
                            binding.tagIv.hide()
                        }
                    }
                }

                // The listener is replaced on every bind, so a recycled view always reports the
                // frame it currently shows.
                holder.itemView.setOnClickListener { _ ->
                    onClick.invoke(it)
                }
            }
        }
    }
    /**
     * Called from the banner fail callback. The banner is hidden and a native ad from
     * AdmobApplicationClass.getNativeAd() is shown in the medium layout, with no action on load or
     * failure.
     */
    fun showRecyclerNative(
        bannerContainer: ConstraintLayout,
        nativeContainer: ConstraintLayout,
        nativeAdView: FrameLayout,
        shimmerAdView: ShimmerFrameLayout,
    ) {
        bannerContainer.hide()

        fragmentActivity.showRecyclerViewNative(
            AdmobApplicationClass.getNativeAd(),
            com.example.gallery.R.layout.layout_custom_medium_native_ad,
            nativeContainer,
            nativeAdView,
            shimmerAdView,
            actionLoaded = {},
            actionFailed = {}
        )
    }
    /**
     * Does nothing if ads are already hidden. Otherwise it rebinds only the marker positions, so
     * content rows are not refreshed.
     */
    fun hideRvAd() {
        if (!hideAd) {
            hideAd = true
            if (dataList.contains(RVTags.AD_VIEW.title)) {
                // Every ad row is notified so each one rebinds with the new hideAd value.
                dataList.forEachIndexed { index, item ->
                    if (item == RVTags.AD_VIEW.title) notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Reverses hideRvAd. Each AD_VIEW row rebinds and starts a banner request again.
     */
    fun showRvAd() {
        if (hideAd) {
            hideAd = false
            dataList.forEachIndexed { index, item ->
                if (item == RVTags.AD_VIEW.title) notifyItemChanged(index)
            }
        }
    }
    /**
     * Makes the tag visible before Glide loads tagImg into it, center-cropped.
     */
    fun showTagImage(tagIv: AppCompatImageView, frameImage: FrameBody){
        tagIv.show()
        Glide.with(tagIv)
            .load(frameImage.tagImg)
            .centerCrop()
            .into(tagIv)
    }
    /**
     * Shows the tag image only for REWARDED frames and hides it for any other tag title.
     */
    private fun showRewardedItem(tagIv: AppCompatImageView,frameImage: FrameBody){
        if (frameImage.tagTitle == AdTag.REWARDED.title){
            tagIv.show()
            Glide.with(tagIv)
                .load(frameImage.tagImg)
                .centerCrop()
                .into(tagIv)
        }else{
            tagIv.hide()
        }


    }
    override fun getItemCount(): Int = dataList.size

    /**
     * Entries are compared by equality with the marker string, so any entry equal to that title
     * counts as an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            item == RVTags.AD_VIEW.title -> AD_VIEW
            item == null -> PROCESSING // null item marks a processing row
            else -> CONTENT
        }
    }
}
