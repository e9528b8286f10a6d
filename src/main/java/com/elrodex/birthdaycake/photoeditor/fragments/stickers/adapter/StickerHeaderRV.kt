/*
 * Shows sticker categories as selectable tabs, each with a cover, a title and an optional tag
 * badge, and keeps one selected index whose tab gets a stroked background. Badge visibility
 * depends on tagTitle: free hides it, paid shows it unless the pro flag is set, and rewarded
 * checks the unlocked categories and turns matching items free. A tap reports the category to
 * onCLick, moves selectedPosition and rebinds every row. updateDataList replaces the list without
 * touching the selection.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.stickers.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.inapp.helpers.getUnlockedStickersCategories
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.Stickers
import com.elrodex.birthdaycake.photoeditor.databinding.StickerTypeRowItemBinding

class StickerHeaderRV(
    private val fragmentActivity: FragmentActivity?,
    private var dataList: List<Stickers>,
    private val onCLick: (select: Stickers) -> Unit,
) : RecyclerView.Adapter<StickerHeaderRV.StickerHeaderViewHolder>() {
    inner class StickerHeaderViewHolder(val binding: StickerTypeRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at 0, so the first category is highlighted before any tap; updateDataList does not
     * reset it, so the same index stays highlighted after a list swap.
     */
    private var selectedPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerHeaderViewHolder {
        val binding = StickerTypeRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StickerHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerHeaderViewHolder, position: Int) {
        if (position in dataList.indices) {
            val binding = holder.binding
            val item = dataList[position]

            // The selected tab uses the stroked drawable and every other tab uses the white color
            // resource as its background.
            binding.stickerTypeTv.background = if (selectedPosition == position) {
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.corner_radius_bg_stroke_5dp
                )
            } else {
                ContextCompat.getDrawable(binding.root.context, R.color.white)
            }
            Glide.with(binding.stickerView).load(item.cover).centerCrop()
                .into(binding.stickerView)
            binding.stickerTitle.text = item.title


            // Check For Free OR Paid

            if(item.tagTitle == AdTag.FREE.title){
                // Free categories never show a badge.
                binding.tagIv.hide()
            }else{
                // A tagTitle that matches none of the three tags leaves tagIv as the recycled view
                // last had it.
                if (item.tagTitle == AdTag.PAID.title) {
                    if (!AdmobApplicationClass.isProVersion) {
                        showTagImage(binding.tagIv, item)
                    } else {
                        binding.tagIv.hide()
                    }
                }else{
                    if (item.tagTitle == AdTag.REWARDED.title) {
                        if (!AdmobApplicationClass.isProVersion) {
                            // With a null activity there is no way to look up unlocks, so the
                            // badge is shown.
                            fragmentActivity?.also {
                                // Receives a nullable list of unlocked ids; if it is null or
                                // empty, the badge is shown as locked.
                                it.getUnlockedStickersCategories { unlockedFrames->
                                    unlockedFrames?.let { unlockedFrames ->
                                        if (unlockedFrames.isNotEmpty()){
                                            unlockedFrames.forEach { unlockedItem ->
                                                if(unlockedItem.toInt() == item.id){
                                                    Log.e("EditorLog", "Editor Setting Frame a Free, pos-$position , FrameCat-${item.id} & itemIs- $unlockedItem")
                                                    item.tagTitle = AdTag.FREE.title
                                                }
                                            }
                                            // The tag is checked again after the loop, because the
                                            // loop may have changed it to FREE.
                                            showRewardedItem(binding.tagIv, item)
                                        }else{
                                            showTagImage(binding.tagIv, item)
                                        }
                                    } ?: showTagImage(binding.tagIv, item)
                                }
                            } ?: showTagImage(binding.tagIv, item)
                        } else {
                            binding.tagIv.hide()
                        }
                    }
                }
            }
            // onCLick runs first, then the bind-time position becomes selected; the full refresh
            // clears the old highlight and draws the new one.
            holder.itemView.setOnClickListener {
                onCLick.invoke(item)
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the badge and loads the category's tagImg regardless of its tag.
     */
    private fun showTagImage(tagIv: AppCompatImageView, frameImage: Stickers) {
        tagIv.show()
        Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
    }

    /**
     * The badge appears only while the tag is still REWARDED; items unlocked above are hidden
     * here.
     */
    private fun showRewardedItem(tagIv: AppCompatImageView, frameImage: Stickers) {
        if (frameImage.tagTitle == AdTag.REWARDED.title) {
            tagIv.show()
            Glide.with(tagIv).load(frameImage.tagImg).centerCrop().into(tagIv)
        } else {
            tagIv.hide()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Triggers a full rebind; selectedPosition is kept as an index into the new list.
     */
    fun updateDataList(dataList: List<Stickers>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
