/*
 * Feeds a RecyclerView with collage template previews mixed with inline ad rows. The backing list
 * holds TemplateItem objects plus RVTags.AD_VIEW.title markers. getItemViewType maps markers to
 * the ad type, and onCreateViewHolder inflates the matching binding. onBindViewHolder then either
 * loads a preview with Glide and wires the click callback, or requests a banner that may fall back
 * to a native ad through showRecyclerNative. updateDataList replaces the contents and, when its
 * conditions allow, inserts markers at fixed spacing before a full refresh.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.inapp.helpers.Constants
import com.example.mobileads.R
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.databinding.SmallNativeLayoutBinding
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AdsConfig
import com.example.mobileads.helper.bannerObject
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.invisible
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onResumeOnBoardingBanner
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showRecyclerViewNative
import com.facebook.shimmer.ShimmerFrameLayout
import com.elrodex.birthdaycake.collagemaker.databinding.CollageSplitterLayoutRowItemBinding
import com.elrodex.birthdaycake.collagemaker.databinding.InlineBannerRvLayoutBinding
import com.elrodex.birthdaycake.myassets.helpers.enums.RVTags
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import com.elrodex.birthdaycake.photoeditor.helper.utils.PhotoUtils

/**
 * dataList is the adapter's live backing list: updateDataList clears and refills this same
 * instance, so a list passed here is changed too.
 */
class CollageTemplateRV(
    private var fragmentActivity: FragmentActivity?,
    private var myInlineBannerList: List<BannerWithFailCallback>?,
    private var dataList: ArrayList<Any>,
    private val onClick: (TemplateItem, pos: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds an ad row only for
     * AD_VIEW and a template row for any other value.
     */
    private var CONTENT = 0
    private val AD_VIEW = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding =
                InlineBannerRvLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdViewHolder(binding)
        } else {
            val binding = CollageSplitterLayoutRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CollageTemplateViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns without binding for positions outside the current list, leaving such a holder as
        // it was.
        if (position < 0 || position >= dataList.size) {
            return
        }
        if (getItemViewType(position) == AD_VIEW) {
            val binding = (holder as AdViewHolder).binding
            binding.bannerContainer.show()
            binding.nativeContainer.hide()
            // The banner request needs the activity for its string ids; with a null activity the
            // banner container stays shown and nothing is requested.
            fragmentActivity?.let { fragmentActivity ->
                fragmentActivity.onResumeOnBoardingBanner(
                    AdsConfig(
                        fragmentActivity.getString(R.string.banner),
                        fragmentActivity.getString(R.string.large_banner_second_id),
                    ),
                    binding.bannerContainer,
                    null,
                    binding.smallBannerLayout.adContainer,
                    binding.smallBannerLayout.shimmerViewContainer,
                    false,
                    myInlineBannerList?.bannerObject()
                ) {
                    // After the second banner failure, fall back to a native ad
                    if (AdmobApplicationClass.bnrFailCounter == 2) {
                        binding.bannerContainer.invisible()
                        showRecyclerNative(
                            binding.bannerContainer,
                            binding.nativeContainer,
                            binding.mediumNativeLayout.adContainer,
                            binding.mediumNativeLayout.shimmerViewContainer
                        )
                        // Resetting the shared counter means this callback falls back again only
                        // after the counter climbs back to 2.
                        AdmobApplicationClass.bnrFailCounter = 0
                    }
                }
            }
        } else {
            val binding = (holder as CollageTemplateViewHolder).binding
            // The as? cast yields null for entries that are not TemplateItem, and then no image is
            // loaded and no listener is set.
            val templateItem = dataList[position] as? TemplateItem
            if (templateItem != null) {
                PhotoUtils.loadImageWithGlide(
                    binding.root.context,
                    binding.contentIv,
                    templateItem.preview
                )

                // The position is captured at bind time, so the callback receives the index this
                // row had when it was last bound.
                holder.itemView.setOnClickListener {
                    onClick(templateItem, position)
                }
            }
        }
    }

    internal fun showRecyclerNative(
        bannerContainer: ConstraintLayout,
        nativeContainer: ConstraintLayout,
        adContainer: FrameLayout,
        shimmerViewContainer: ShimmerFrameLayout
    ){
        // Hiding the banner container first leaves the native container as this row's ad slot;
        // both trailing callbacks passed below are no-ops.
        bannerContainer.hide()
        fragmentActivity.showRecyclerViewNative(
            AdmobApplicationClass.native,
            R.layout.featured_recycler_view_item_native_ad,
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
        // Markers are found by equality with RVTags.AD_VIEW.title; every other entry, including
        // ones that are not TemplateItem, counts as content.
        return if (dataList[position] == RVTags.AD_VIEW.title) {
            AD_VIEW
        } else {
            CONTENT
        }
    }

    inner class CollageTemplateViewHolder(val binding: CollageSplitterLayoutRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: InlineBannerRvLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CollageTemplateAdViewHolder(val binding: SmallNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the contents with dataList. Ad markers are inserted only when showBannerAd is set,
     * the given list is non-empty, fragmentActivity.isNetworkAvailable() holds and
     * Constants.isProVersion() is false.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(dataList: List<Any>, showBannerAd: Boolean = false) {

        // Clear the existing data list
        this.dataList.clear()

        // Add the elements from the provided list
        this.dataList.addAll(dataList)

        // Add AD_VIEW items in between if showBannerAd is true
        if (showBannerAd && dataList.isNotEmpty() && fragmentActivity.isNetworkAvailable() && !Constants.isProVersion()) {
            // For 15 items, a marker goes in at 2 (size 16) and another at 12 (size 17). Index 22
            // then exceeds 17, so the loop stops, leaving two ads among the content.
            var index = 2 // Start inserting after the first two items
            while (index <= this.dataList.size) {
                // An index equal to the size means the list ends exactly there, so the marker is
                // appended; for example, 2 items become item, item, ad.
                if (index < this.dataList.size && this.dataList[index] != RVTags.AD_VIEW.title) {
                    this.dataList.add(index, RVTags.AD_VIEW.title)
                } else if (index >= this.dataList.size) {
                    // If index is greater than or equal to the current dataList size,
                    // just add the ad view to the end
                    this.dataList.add(RVTags.AD_VIEW.title)
                }
                // Stepping by 10 after an insertion leaves nine content rows between consecutive
                // markers, because each inserted marker shifts later items by one.
                index += 10 // Increment by 10 for the next view to show ad
            }
        }

        // Notify the adapter of the data set change
        notifyDataSetChanged()
    }
}
