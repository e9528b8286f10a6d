/*
 * Binds a mixed list of frames, native-ad markers and null placeholders into a RecyclerView grid.
 * getItemViewType picks the row kind from each list entry, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Frame rows load the cover with Glide and show,
 * hide or fetch a tag badge depending on the frame's tag title, the pro flag and the categories
 * the user has unlocked. Ad rows hand their containers to the shared native-ad helper, and the
 * adapter remembers the first ad position it binds.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.helpers.getUnlockedFrameCategories
import com.example.mobileads.databinding.FeaturedRecyclerViewItemNativeLayoutBinding
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showRecyclerViewNative
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.helpers.enums.RVTags
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.CakeFramesRowItemBinding

/**
 * The data list is untyped so that ad markers, nulls and FrameBody items can sit side by side;
 * callers swap it through updateDataList, and onClick receives the tapped frame.
 */
class CakeFramesRVCopy(
    private val firebase: FirebaseAnalyticsService,
    private val fragmentActivity: FragmentActivity?,
    private var dataList: List<Any?>,
    private val onClick: (FrameBody) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder, so all three must agree on these values.
     */
    private val AD_VIEW = 1
    private val PROCESSING = 2
    private var CONTENT = 0
    /**
     * Counts the ad slots bound at positions other than the remembered one since the last reset.
     */
    private var counter = 0
    /**
     * Holds -1 until an ad slot is bound, then holds that slot's position.
     */
    private var crossPromoAdPosition = -1

    /**
     * The PROCESSING and default branches both inflate the frame row layout, so null placeholder
     * rows look like empty frame cells.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding = FeaturedRecyclerViewItemNativeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FrameAdItemViewHolder(binding)
        } else if (viewType == PROCESSING) {
            val binding = CakeFramesRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FrameItemViewHolder(binding)
        } else {
            val binding = CakeFramesRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FrameItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against positions outside the current list, which can happen after the list has
        // been replaced.
        if (position >= 0 && position < dataList.size) {
            val viewHolderType = getItemViewType(position)
            when (viewHolderType) {
                AD_VIEW -> {
                    val viewholder = holder as FrameAdItemViewHolder
                    // The first ad slot bound (or the remembered one) resets the counter
                    if (position != crossPromoAdPosition && crossPromoAdPosition != -1) {
                        fragmentActivity.showRecyclerViewNative(
                            AdmobApplicationClass.getNativeAd(),
                            com.example.gallery.R.layout.facebook_native_ad_layout_list_view,
                            viewholder.binding.containerNative,
                            viewholder.binding.adContainer,
                            viewholder.binding.shimmerViewContainer,
                            {},
                            {}
                        )
                        counter++
                    }else{
                        // Example: the first ad bound at position 3 lands here, giving counter 0
                        // and remembered position 3; an ad at 9 then takes the first branch and
                        // counter becomes 1, and rebinding 3 lands here again and resets it. Both
                        // branches show the same native ad.
                        this.counter = 0
                        this.crossPromoAdPosition = position
                        fragmentActivity.showRecyclerViewNative(
                            AdmobApplicationClass.getNativeAd(),
                            com.example.gallery.R.layout.facebook_native_ad_layout_list_view,
                            viewholder.binding.containerNative,
                            viewholder.binding.adContainer,
                            viewholder.binding.shimmerViewContainer,
                            {},
                            {}
                        )
                    }

                }
                PROCESSING -> {
                    Log.e("Robin", "Not to do anything")
                }
                else -> {
                    val viewHolder = holder as FrameItemViewHolder
                    // Entries that are not FrameBody leave the row unbound.
                    val frameImage = dataList.get(position)
                    if (frameImage is FrameBody) {
                        viewHolder.binding.contentIv.run {
                            // Glide is tied to the image view, so the load follows that view's
                            // lifecycle.
                            Glide.with(this).load(frameImage.cover)
                                .centerCrop()
                                .into(viewHolder.binding.contentIv)
                        }
                        when {
                            // Free frames never show a badge, and neither do paid or rewarded
                            // frames for pro users.
                            frameImage.tagTitle == AdTag.FREE.title -> {
                                viewHolder.binding.tagIv.run { hide() }
                            }
                            frameImage.tagTitle == AdTag.PAID.title -> {
                                if (!AdmobApplicationClass.isProVersion) {
                                    viewHolder.binding.tagIv.run {
                                        show()
                                        Glide.with(this).load(frameImage.tagImg)
                                            .centerCrop()
                                            .into(viewHolder.binding.tagIv)
                                    }
                                } else {
                                    viewHolder.binding.tagIv.hide()
                                }
                            }
                            // Rewarded frames show the badge only when their category is not among
                            // the unlocked ones.
                            frameImage.tagTitle == AdTag.REWARDED.title -> {
                                if (!AdmobApplicationClass.isProVersion) {
                                    // Without an activity the unlocked list cannot be read, so the
                                    // rewarded badge is shown as is.
                                    if (fragmentActivity != null) {
                                        // Frames of unlocked categories are marked as free
                                        fragmentActivity.getUnlockedFrameCategories { savedProUserItems ->
                                            if (savedProUserItems != null && savedProUserItems.isNotEmpty()) {
                                                // Each saved entry is converted with toInt and
                                                // compared with the frame's catId, and every match
                                                // rewrites tagTitle on the list's own FrameBody
                                                // object. Because the object itself is changed,
                                                // later binds of this frame take the FREE branch and
                                                // hide the badge.
                                                savedProUserItems.map {
                                                    if (it.toInt() == frameImage.catId) {
                                                        Log.e("Robin","Setting Frame a Free, pos-$position , FrameCat-${frameImage.catId} & itemIs- $it")
                                                        frameImage.tagTitle = AdTag.FREE.title
                                                    }
                                                }
                                                // Runs after the match loop, so a frame just
                                                // switched to FREE is hidden here, while an
                                                // unmatched one still reads REWARDED and gets its
                                                // badge.
                                                viewHolder.binding.tagIv.run {
                                                    showRewardedItem(this, frameImage)
                                                }
                                            } else {
                                                // An empty or null unlocked list means nothing is
                                                // unlocked, so the badge is always shown.
                                                viewHolder.binding.tagIv.run {
                                                    showTagImage(this, frameImage)
                                                }
                                            }
                                        }
                                    } else {
                                        viewHolder.binding.tagIv.run {
                                            showTagImage(this, frameImage)
                                        }
                                    }
                                } else {
                                    viewHolder.binding.tagIv.hide()
                                }
                            }
                        }
                        // The listener is attached only for FrameBody rows, and it passes the same
                        // object, including any tagTitle set above.
                        holder.itemView.setOnClickListener {
                            onClick(frameImage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the badge visible before loading tagImg into it, whatever the frame's tag.
     */
    private fun showTagImage(tagIv: AppCompatImageView, frameImage: FrameBody) {
        tagIv.show()
        Glide.with(tagIv).load(frameImage.tagImg)
            .centerCrop()
            .into(tagIv)

    }

    /**
     * Re-reads tagTitle at call time, since the unlock check may have changed it just before.
     */
    private fun showRewardedItem(tagIv: AppCompatImageView, frameImage: FrameBody) {
        if (frameImage.tagTitle == AdTag.REWARDED.title) {
            tagIv.show()
            Glide.with(tagIv).load(frameImage.tagImg)
                .centerCrop()
                .into(tagIv)
        } else {
            tagIv.hide()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so ad slots and badges are recomputed
     * against the new list.
     */
    fun updateDataList(dataList: List<Any?>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class FrameItemViewHolder(val binding: CakeFramesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FrameAdItemViewHolder(val binding: FeaturedRecyclerViewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Example: for the list [AD_VIEW marker, null, frame], this returns 1, 2 and 0. Any value that
     * is neither the marker nor null maps to CONTENT.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Compares with equals against the enum's title, so only an entry equal to that title
            // counts as an ad slot.
            dataList[position] == RVTags.AD_VIEW.title -> {
                AD_VIEW
            }
            dataList[position] == null -> {
                PROCESSING
            }
            else -> {
                CONTENT
            }
        }
    }
}
