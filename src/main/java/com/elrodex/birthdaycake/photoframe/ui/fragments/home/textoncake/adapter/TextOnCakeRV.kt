/*
 * Shows frame cover tiles mixed with inline ad slots in a RecyclerView, using one list that holds
 * FrameBody items, the AD_VIEW marker string and null placeholders. getItemViewType turns each
 * entry into one of three view type codes, onCreateViewHolder picks the binding for that code, and
 * onBindViewHolder fills it in. updateDataList refills the list and inserts ad markers. hideRvAd
 * and showRvAd flip the shared hideAd flag and rebind only the marker rows. Badge visibility on a
 * tile depends on the pro flag and on the unlocked categories, which are fetched through a
 * callback.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.adapter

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
 * The dataList passed in is the same object that updateDataList clears and refills, so a caller
 * holding a reference to it sees those changes.
 */
class TextOnCakeRV(
    private val fragmentActivity: FragmentActivity?,
    private var myInlineBannerList: List<BannerWithFailCallback>?,
    private var dataList: ArrayList<Any?>,
    private val onClick: (item: FrameBody) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct from each other.
     */
    private var CONTENT = 0
    private val AD_VIEW = 1
    private val PROCESSING = 2
    /**
     * One flag covers every ad row, so hiding or showing applies to all slots at once.
     */
    private var hideAd: Boolean = false
    private var counter: Int = 0
    private var crossPromoAdPosition: Int = -1

    /**
     * PROCESSING and content rows inflate the same row layout, so a null placeholder gets an empty
     * tile with no image and no click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AD_VIEW -> {
                val binding = InlineBannerRvLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }
            PROCESSING -> {
                val binding = GreetingsRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FrameItemViewHolder(binding)
            }
            else -> {
                val binding = GreetingsRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FrameItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A stale position outside the current list binds nothing instead of throwing.
        if (position < 0 || position >= dataList.size) return

        when (getItemViewType(position)) {
            AD_VIEW -> {
                val holder = holder as AdViewHolder
                val binding = holder.binding
                if (!hideAd) {
                    binding.bannerContainer.show()

                    // The native container is hidden first, so a recycled holder that last fell
                    // back to a native ad starts again in banner mode.
                    binding.nativeContainer.hide()

                    // When fragmentActivity is null, no banner is requested for this slot.
                    fragmentActivity?.let { act ->
                        act.onResumeOnBoardingBanner(
                            AdsConfig(
                                act.getString(com.example.mobileads.R.string.banner),
                                act.getString(com.example.mobileads.R.string.large_banner_second_id)),
                            binding.bannerContainer,
                            null,
                            binding.smallBannerLayout.adContainer,
                            binding.smallBannerLayout.shimmerViewContainer,
                            false,
                            myInlineBannerList?.let { myInlineBannerList ->
                                myInlineBannerList.bannerObject()
                            })
                        {
                            // After repeated banner failures, fall back to a native ad
                            if (AdmobApplicationClass.bnrFailCounter == 2) {
                                // bnrFailCounter lives on the application class and is shared by
                                // every slot; after two failures it reaches 2, the slot switches
                                // to a native ad, and the counter goes back to 0 so the next slot
                                // counts again from scratch.
                                binding.bannerContainer.invisible()
                                showRecyclerNative(binding.bannerContainer,
                                    binding.nativeContainer,
                                    binding.mediumNativeLayout.adContainer,
                                    binding.mediumNativeLayout.shimmerViewContainer)
                                AdmobApplicationClass.bnrFailCounter = 0
                            }


                        }
                    }




                } else {
                    // Both containers are turned off while hideAd is set.
                    binding.bannerContainer.invisible()
                    binding.nativeContainer.hide()
                }
            }
            PROCESSING -> {
                // Null placeholders only log a message; the row keeps whatever its layout shows by
                // default.
                Log.e("CakeFramesRV", "Processing item, no action required.")
            }
            else -> {
                val binding = (holder as FrameItemViewHolder).binding
                // The safe cast means any entry that is neither the marker, null, nor a FrameBody
                // is left unbound.
                val item = dataList[position] as? FrameBody
                item?.let { frameItemGreetings ->
                    Glide.with(binding.contentIv).load(frameItemGreetings.cover).centerCrop().into(binding.contentIv)
                    // A tagTitle that matches none of the three titles leaves tagIv in whatever
                    // state the recycled holder had before.
                    when (frameItemGreetings.tagTitle) {
                        AdTag.FREE.title -> {
                            binding.tagIv.hide()
                        }

                        AdTag.PAID.title -> {
                            if (!AdmobApplicationClass.isProVersion) {
                                binding.tagIv.show()
                                Glide.with(binding.tagIv).load(frameItemGreetings.tagImg).centerCrop().into(binding.tagIv)
                            } else {
                                binding.tagIv.hide()
                            }
                        }

                        AdTag.REWARDED.title -> {
                            if (!AdmobApplicationClass.isProVersion) {
                                // The badge is shown when the fetched list is null, when the
                                // category is not in it, or when the extension call itself yields
                                // null.
                                fragmentActivity?.getUnlockedFrameCategories { fetchedUnLockedCategories ->
                                    fetchedUnLockedCategories?.let {
                                        if (it.contains(frameItemGreetings.catId)) { // if id is already unlocked, make it free.
                                            // Changing the item itself means later binds take the
                                            // FREE branch with no fetch, and onClick receives the
                                            // item already marked free.
                                            frameItemGreetings.tagTitle = AdTag.FREE.title
                                            binding.tagIv.hide()
                                        } else {
                                            showTagImage(binding.tagIv, frameItemGreetings)
                                        }
                                    } ?: showTagImage(binding.tagIv, frameItemGreetings)

                                } ?: showTagImage(binding.tagIv, frameItemGreetings)

                            } else {
                                binding.tagIv.hide()
                            }
                        }
                        else -> {}
                    }
                    // Only rows bound to a FrameBody get a click listener.
                    holder.itemView.setOnClickListener {
                        onClick(frameItemGreetings)
                    }
                }
            }
        }
    }

    /**
     * Swaps an ad slot from banner to native: it hides the banner container and asks the shared
     * helper to fill the native container with a native ad, showing shimmer while it loads; both
     * callbacks do nothing.
     */
    fun showRecyclerNative(bannerContainer: ConstraintLayout,nativeContainer: ConstraintLayout,
                                     adFrameLayout: FrameLayout,
                                     shimmerViewContainer: ShimmerFrameLayout){

        bannerContainer.hide()


        fragmentActivity.showRecyclerViewNative(
            AdmobApplicationClass.getNativeAd(),
            com.example.gallery.R.layout.native_big_media_template,
            nativeContainer,
            adFrameLayout, shimmerViewContainer,
            {

            }
        ) {

        }

        }

    /**
     * Shows the badge only when the item is still tagged REWARDED; otherwise it hides the badge.
     */
    private fun showRewardedItem(tagIv: AppCompatImageView, frameImage: FrameBody) {
        if (frameImage.tagTitle == AdTag.REWARDED.title) {
            tagIv.show()
            Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
        } else {
            tagIv.hide()
        }
    }

    /**
     * Shows and loads the badge with no tag check, so callers decide beforehand whether the badge
     * applies.
     */
    fun showTagImage(tagIv: AppCompatImageView, frameImage: FrameBody) {
        tagIv.show()
        Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The marker is compared by string equality first; a null entry cannot equal it, so null falls
     * through to PROCESSING.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position] == RVTags.AD_VIEW.title -> AD_VIEW
            dataList[position] == null -> PROCESSING
            else -> CONTENT
        }
    }

    fun hideRvAd() {
        if (!hideAd) {
            // The flag makes repeated calls no-ops. Every ad marker position is re-bound.
            hideAd = true
            dataList.forEachIndexed { index, item ->
                if (item == RVTags.AD_VIEW.title) notifyItemChanged(index)
            }
        }
    }

    fun showRvAd() {
        if (hideAd) {
            // This mirrors hideRvAd, re-binding every ad slot so it shows its banner again.
            hideAd = false
            dataList.forEachIndexed { index, item ->
                if (item == RVTags.AD_VIEW.title) notifyItemChanged(index)
            }
        }
    }

    fun updateDataList(dataList: List<FrameBody>, showBannerAd: Boolean = false) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // Ad markers are inserted only when requested, when there is content, when a network is
        // available, and when the user is not pro.
        if (showBannerAd && dataList.isNotEmpty() && fragmentActivity.isNetworkAvailable() && !Constants.isProVersion()) {
            // Insert an ad slot at index 2 and then every 7 positions
            var i = 2
            // Each insertion shifts later items, so stepping by 7 leaves six content items between
            // markers. With 10 items a marker goes in at 2 (size 11), another at 9 (size 12), and
            // then i=16 ends the loop. With 2 items, i equals the size, so one marker is appended
            // at the end. With 1 item the loop never runs.
            while (i <= this.dataList.size) {
                if (i < this.dataList.size && this.dataList[i] != RVTags.AD_VIEW.title) {
                    this.dataList.add(i, RVTags.AD_VIEW.title)
                } else if (i >= this.dataList.size) {
                    this.dataList.add(RVTags.AD_VIEW.title)
                }
                i += 7
            }
        }
        // The whole list is replaced, so every row is invalidated rather than tracking individual
        // inserts.
        notifyDataSetChanged()
    }

    inner class FrameItemViewHolder(val binding: GreetingsRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class FrameAdItemViewHolder(val binding: FeaturedRecyclerViewItemNativeLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds both the banner and the native containers so a single slot can switch between them.
     */
    inner class AdViewHolder(val binding: InlineBannerRvLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
