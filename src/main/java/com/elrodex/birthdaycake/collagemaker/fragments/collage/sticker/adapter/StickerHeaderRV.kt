/*
 * Lists sticker categories, each with a cover, a title and a tag badge chosen by the category's
 * tagTitle and the pro flag. Free categories hide the badge, and so do paid and rewarded
 * categories when the pro version is on. Otherwise paid categories show their tag image. Rewarded
 * categories ask the activity for its unlocked category ids, and any category whose id is in that
 * list gets its tagTitle changed to the free title, so its badge is hidden. Taps report the
 * category through onCLick, and updateDataList swaps in a new list and rebinds everything.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.inapp.helpers.getUnlockedStickersCategories
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.Stickers
import com.elrodex.birthdaycake.photoeditor.databinding.StickerTypeRowItemBinding

/**
 * fragmentActivity may be null. Rewarded categories then show their tag image because there is
 * nothing to query.
 */
class StickerHeaderRV(
    private val fragmentActivity: FragmentActivity?,
    private var dataList: List<Stickers>,
    private val onCLick: ((Stickers) -> Unit)
) : RecyclerView.Adapter<StickerHeaderRV.StickerHeaderViewHolder>() {

    inner class StickerHeaderViewHolder(val binding: StickerTypeRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerHeaderViewHolder {
        val binding =
            StickerTypeRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerHeaderViewHolder, position: Int) {
        // Positions outside the current list are ignored, so a stale bind after the list shrinks
        // does not throw.
        if (position >= 0 && position < dataList.size) {
            holder.binding.apply {
                val stickers = dataList[position]
                Glide.with(stickerView)
                    .load(stickers.cover)
                    .centerCrop()
                    .into(stickerView)
                stickerTitle.text = stickers.title

                // A tagTitle that matches none of the three cases changes nothing, so the badge
                // keeps the visibility and image the recycled holder last had.
                when (stickers.tagTitle) {
                    AdTag.FREE.title -> tagIv.hide()
                    AdTag.PAID.title -> {
                        if (!AdmobApplicationClass.isProVersion) {
                            showTagImage(tagIv, stickers)
                        } else {
                            tagIv.hide()
                        }
                    }

                    AdTag.REWARDED.title -> {
                        if (!AdmobApplicationClass.isProVersion) {
                            fragmentActivity?.let {
                                // Categories already unlocked by the user are marked as free
                                it.getUnlockedStickersCategories { list ->
                                    if (list != null) {
                                        // A null list and an empty list are handled the same way:
                                        // the tag image is shown.
                                        if (list.isNotEmpty()) {
                                            // Every entry is compared with the id, so duplicate
                                            // ids only set the same free title again.
                                            list.forEach { item ->
                                                if (item == stickers.id) {
                                                    Log.e(
                                                        "Jordan",
                                                        "Editor Setting Frame a Free, pos-${position} , FrameCat-${stickers.id} & itemIs- $item"
                                                    )
                                                    // This changes the shared Stickers object itself.
                                                    // Later binds of this category therefore take the
                                                    // FREE branch and hide the badge without querying
                                                    // again.
                                                    stickers.tagTitle = AdTag.FREE.title
                                                }
                                            }
                                            // This runs after the whole list has been scanned. For
                                            // example, if id 7 is in the list, the title becomes
                                            // free and the badge is hidden; if it is not, the
                                            // title stays rewarded and the badge is shown.
                                            showRewardedItem(tagIv, stickers)
                                        } else {
                                            showTagImage(tagIv, stickers)
                                        }
                                    } else {
                                        showTagImage(tagIv, stickers)
                                    }
                                }
                            } ?: run {
                                // Without an activity there is nothing to query, so the badge is
                                // shown the same way as for a paid category.
                                showTagImage(tagIv, stickers)
                            }
                        } else {
                            tagIv.hide()
                        }
                    }
                }

                holder.itemView.setOnClickListener {
                    onCLick.invoke(stickers)
                }
            }
        }
    }

    /**
     * The badge is made visible before loading because a recycled holder may have hidden it for an
     * earlier category.
     */
    private fun showTagImage(tagIv: AppCompatImageView, frameImage: Stickers) {
        tagIv.show()
        Glide.with(tagIv)
            .load(frameImage.tagImg)
            .centerCrop()
            .into(tagIv)
    }

    /**
     * This re-checks the title because the unlock loop may have just switched it from rewarded to
     * free.
     */
    private fun showRewardedItem(tagIv: AppCompatImageView, frameImage: Stickers) {
        if (frameImage.tagTitle == AdTag.REWARDED.title) {
            tagIv.show()
            Glide.with(tagIv)
                .load(frameImage.tagImg)
                .centerCrop()
                .into(tagIv)
        } else {
            tagIv.hide()
        }
    }

    /**
     * The adapter keeps the caller's list reference rather than copying it, so the caller's
     * objects are the ones that get changed.
     */
    fun updateDataList(dataList: List<Stickers>) {
        this.dataList = dataList
        // A full refresh is signalled because no per-item diff is computed between the old and new
        // lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size
}
