/*
 * Shows greeting frames in a RecyclerView, with inline ad rows and placeholder rows mixed into the
 * same list. Each entry of dataList is a FrameBody, the RVTags.AD_VIEW title string or null, and
 * getItemViewType maps these to the content, ad and processing view types. updateDataList refills
 * the list and inserts ad markers, then refreshes everything. onBindViewHolder loads a banner into
 * each ad row, falling back to a native ad, and draws a cover image and a paid or rewarded tag on
 * each frame row. hideRvAd and showRvAd flip a shared flag and rebind only the ad rows.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.adapter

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
import com.elrodex.birthdaycake.photoframe.databinding.GreetingsRowItemBinding
import com.elrodex.birthdaycake.photoframe.databinding.InlineBannerRvLayoutBinding
import com.elrodex.birthdaycake.photoframe.helpers.invisible

/**
 * dataList is kept by reference, so the clear and addAll in updateDataList also change the list
 * the caller passed in. onClick receives the FrameBody of the tapped row.
 */
class GreetingsRV(
    private val fragmentActivity: FragmentActivity?,
    private var myInlineBannerList: List<BannerWithFailCallback>?,
    private var dataList: ArrayList<Any?>,
    private val onClick: (FrameBody) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType; CONTENT is 0, the default for any row that is
     * neither an ad marker nor null.
     */
    private val AD_VIEW = 1
    private val PROCESSING = 2
    private var CONTENT = 0
    private var crossPromoAdPosition = -1
    private var counter = 0
    /**
     * While true, ad rows bind with their containers hidden and no ad is requested.
     */
    private var hideAd = false


    inner class FrameItemViewHolder(val binding: GreetingsRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FrameAdItemViewHolder(val binding: FeaturedRecyclerViewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: InlineBannerRvLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Processing rows use the same frame row layout as content rows. Only their bind differs, and
     * it leaves the layout untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding = InlineBannerRvLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            AdViewHolder(binding)
        } else if (viewType == PROCESSING) {
            val binding = GreetingsRowItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            FrameItemViewHolder(binding)
        } else {
            val binding = GreetingsRowItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            FrameItemViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list bind nothing, so the holder keeps whatever it last showed.
        if (position in 0..<dataList.size) {
            if (getItemViewType(position) == AD_VIEW) {
                val adViewHolder = holder as AdViewHolder
                val bindingBanner = adViewHolder.binding
                if (!hideAd) {
                    show(bindingBanner.bannerContainer)
                    hide(bindingBanner.nativeContainer)
                    // With no activity no banner is requested, though the banner container has
                    // already been shown.
                    fragmentActivity?.let { ctx ->
                        ctx.onResumeOnBoardingBanner(
                            AdsConfig(
                                ctx.getString(com.example.mobileads.R.string.banner),
                                ctx.getString(com.example.mobileads.R.string.large_banner_second_id)
                            ),
                            bindingBanner.bannerContainer,
                            null, bindingBanner.smallBannerLayout.adContainer,
                            bindingBanner.smallBannerLayout.shimmerViewContainer,
                            false,
                            myInlineBannerList?.bannerObject()
                        ) {
                            // Fall back to a native ad once the banner has failed twice
                            if (AdmobApplicationClass.bnrFailCounter == 2) {
                                invisible(bindingBanner.bannerContainer)
                                showRecyclerNative(
                                    bindingBanner.bannerContainer,
                                    bindingBanner.nativeContainer,
                                    bindingBanner.mediumNativeLayout.adContainer,
                                    bindingBanner.mediumNativeLayout.shimmerViewContainer
                                )
                                // The fail counter lives on the application class and is shared by
                                // every ad row, so resetting it means the next fallback needs two
                                // new failures.
                                AdmobApplicationClass.bnrFailCounter = 0
                            }
                        }
                    }
                } else {
                    // Neither ad is requested while ads are hidden; showRvAd clears the flag and
                    // rebinds these rows.
                    invisible(bindingBanner.bannerContainer)
                    hide(bindingBanner.nativeContainer)
                }
            } else if (getItemViewType(position) == PROCESSING) {
                Log.e("CakeFramesRV", "Processing item, no action required.")

            } else {
                val holderGreetingsRowItemBinding = (holder as FrameItemViewHolder).binding
                // A CONTENT row holding something other than a FrameBody casts to null, so nothing
                // is bound and no click listener is set.
                val frameImage = dataList[position] as? FrameBody?
                frameImage?.let { fb ->
                    Glide.with(holderGreetingsRowItemBinding.contentIv)
                        .load(fb.cover)
                        .centerCrop()
                        .into(holderGreetingsRowItemBinding.contentIv)

                    // A tag title that matches none of the three branches leaves tagIv as it was,
                    // which on a recycled view may be a tag drawn for another frame.
                    when (fb.tagTitle) {
                        AdTag.FREE.title -> {
                            hide(holderGreetingsRowItemBinding.tagIv)
                        }

                        AdTag.PAID.title -> {
                            if (!AdmobApplicationClass.isProVersion) {
                                show(holderGreetingsRowItemBinding.tagIv)
                                Glide.with(holderGreetingsRowItemBinding.tagIv)
                                    .load(frameImage.tagImg)
                                    .centerCrop()
                                    .into(holderGreetingsRowItemBinding.tagIv)
                            } else {
                                hide(holderGreetingsRowItemBinding.tagIv)
                            }
                        }

                        AdTag.REWARDED.title -> {
                            if (!AdmobApplicationClass.isProVersion) {
                                // The callback checks whether the frame's catId is in the unlocked
                                // categories. On a match it sets the item's tagTitle to FREE.
                                // Because this mutates the list item, later binds of that row take
                                // the FREE branch without asking again.
                                val categories = fragmentActivity?.getUnlockedFrameCategories {

                                    // Categories the user has already unlocked are shown as free
                                    if (it != null && fb.catId in it) {
                                        frameImage.tagTitle = AdTag.FREE.title
                                        hide(holderGreetingsRowItemBinding.tagIv)
                                    } else {
                                        showTagImage(holderGreetingsRowItemBinding.tagIv, frameImage)
                                    }
                                }
                                // A null result covers both a missing activity and the helper
                                // returning null; either way the rewarded tag is shown.
                                if (null == categories)
                                    showTagImage(holderGreetingsRowItemBinding.tagIv, frameImage)
                            } else {
                                hide(holderGreetingsRowItemBinding.tagIv)
                            }
                        }
                    }

                    // The listener is reset on every bind so a recycled view reports its current
                    // frame, not the one it showed before.
                    holder.itemView.setOnClickListener {
                        onClick(fb)
                    }
                }

            }
        }
    }


    /**
     * Draws the tag only while the frame is still marked REWARDED; a frame already turned FREE
     * gets its tag hidden.
     */
    private fun showRewardedItem(tagIv: AppCompatImageView, frameImage: FrameBody) {
        if (frameImage.tagTitle == AdTag.REWARDED.title) {
            show(tagIv)
            Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
        } else
            hide(tagIv)
    }

    fun hideRvAd() {
        // The guard skips rebinding when ads are already hidden. Otherwise each ad marker index
        // gets a notifyItemChanged.
        if (!hideAd) {
            hideAd = true
            // Every ad slot row is rebound here. Its next bind reads the hide flag.
            dataList.forEachIndexed { i, item ->
                if (item == RVTags.AD_VIEW.title) notifyItemChanged(i)
            }
        }
    }

    fun showRvAd() {
        if (hideAd) {
            hideAd = false
            dataList.forEachIndexed { i, item ->
                if (item == RVTags.AD_VIEW.title) notifyItemChanged(i)
            }
        }
    }

    /**
     * Unlike showRewardedItem, this always shows the tag, whatever the frame's tagTitle is.
     */
    fun showTagImage(tagIv: AppCompatImageView, frameImage: FrameBody) {
        show(tagIv)
        Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
    }

    fun showRecyclerNative(
        bannerContainer: ConstraintLayout,
        nativeContainer: ConstraintLayout,
        adContainer: FrameLayout,
        shimmerViewContainer: ShimmerFrameLayout
    ) {
        // The banner container is hidden before the native ad is placed into nativeContainer using
        // the app-wide native ad and the featured item layout; both callbacks do nothing.
        hide(bannerContainer)
        fragmentActivity.showRecyclerViewNative(
            AdmobApplicationClass.getNativeAd(),
            com.example.mobileads.R.layout.featured_recycler_view_item_native_layout,
            nativeContainer,
            adContainer,
            shimmerViewContainer,
            {},
            {}
        )

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An entry equal to the marker string is an ad row and a null entry is a processing row;
        // anything else is content.
        return if (dataList[position] == RVTags.AD_VIEW.title) AD_VIEW else if (dataList[position] == null) PROCESSING else CONTENT
    }

    fun updateDataList(
        dataList: List<FrameBody>,
        showBannerAd: Boolean = false
    ) {
        this.dataList.clear()
        this.dataList.addAll(dataList)

        // Markers are added only when asked, the list is non-empty, the network is available and
        // the pro version is off; otherwise the list holds frames only.
        if (showBannerAd && dataList.isNotEmpty()) {
            if (fragmentActivity.isNetworkAvailable() && !Constants.isProVersion()) {
                // Insert an inline banner slot at index 2 and then every 7 positions
                var index = 2
                // Each insert shifts later frames, so ads end up at 2, 9, 16 and so on, with six
                // frames between them. With 10 frames: a marker at 2 makes the size 11, a marker
                // at 9 makes it 12, and 16 ends the loop. With exactly 2 frames, index 2 equals
                // the size, so the marker is appended, giving frame, frame, ad. A single frame
                // gets no ad.
                while (index <= this.dataList.size) {
                    if (index < this.dataList.size && this.dataList[index] != RVTags.AD_VIEW.title) {
                        this.dataList.add(index, RVTags.AD_VIEW.title)
                    } else if (index >= this.dataList.size) {
                        this.dataList.add(RVTags.AD_VIEW.title)
                    }
                    index += 7

                }
            }
        }
        // The whole list is redrawn because items were both replaced and inserted.
        notifyDataSetChanged()
    }

}
