/*
 * Shows cake frames, each with its cover image and a tag badge that depends on how the frame is
 * unlocked. Free frames show no badge. Paid and rewarded frames hide the badge for pro users and
 * otherwise show the tag image. Rewarded frames are also checked against the categories the
 * activity reports as unlocked, and a match rewrites the frame's tagTitle to the free title before
 * the badge is chosen. Null entries are left unbound, and a tap passes the non-null FrameBody to
 * onClick.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.cake.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.inapp.helpers.getUnlockedFrameCategories
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.databinding.CakeRowItemBinding

/**
 * If fragmentActivity is null, rewarded frames for non-pro users always show the tag image.
 */
class CakeFrameRV(private val fragmentActivity: FragmentActivity?, private var dataList: List<FrameBody?>, private val onClick: (FrameBody) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CakeRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CakeFrameViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position in dataList.indices) {
            val binding = (holder as CakeFrameViewHolder).binding
            val data = dataList[position]
            // A null entry gets no cover, no badge and no click listener.
            if (data != null) {
                Glide.with(binding.cakeFrame).load(data.cover).centerCrop().into(binding.cakeFrame)
                // A tagTitle that matches none of the three titles leaves tagIv untouched.
                when(data.tagTitle) {
                    AdTag.FREE.title -> binding.tagIv.hide()

                    AdTag.PAID.title -> {
                        if (AdmobApplicationClass.isProVersion) {
                            binding.tagIv.hide()
                        } else binding.tagIv.showTagImage(data)
                    }

                    AdTag.REWARDED.title -> {
                        if (AdmobApplicationClass.isProVersion) {
                            binding.tagIv.hide()
                        } else {
                            // The unlocked-category lookup needs an activity; without one the
                            // badge is shown as it is for a paid frame.
                            if (fragmentActivity != null) {
                                // Frames whose category was already unlocked become free
                                fragmentActivity.getUnlockedFrameCategories {
                                    if (it != null) {
                                        if (it.isNotEmpty()) {
                                            // Each unlocked id is compared with the frame's catId.
                                            // Example: with ids 3 and 7 and a frame in category 7,
                                            // tagTitle becomes the free title and showRewardedItem
                                            // then hides the badge.
                                            for (item in it) {
                                                val catId = item.toInt()
                                                if (data.catId != null && catId == data.catId) {
                                                    Log.e("FrameEditor","Editor Setting Frame a Free, pos-${position} , FrameCat-${data.catId} & itemIs- $catId")
                                                    // This changes the FrameBody held in dataList, so
                                                    // later binds of this item take the FREE branch and
                                                    // skip the lookup.
                                                    data.tagTitle = AdTag.FREE.title
                                                }

                                            }
                                            // showRewardedItem reads the tagTitle that may have
                                            // just changed. If it is still the rewarded title the
                                            // badge is shown, otherwise it is hidden.
                                            binding.tagIv.showRewardedItem(data)
                                        } else {
                                            // An empty or null category list means nothing is
                                            // unlocked, so the tag image is shown.
                                            binding.tagIv.showTagImage(data)
                                        }
                                    } else {
                                        binding.tagIv.showTagImage(data)
                                    }
                                }
                            } else {
                                binding.tagIv.showTagImage(data)
                            }
                        }
                    }
                }

                holder.itemView.setOnClickListener {
                    onClick(data)
                }
            }
        }

    }

    /**
     * Makes the badge visible and loads the frame's tag image into it.
     */
    private fun AppCompatImageView.showTagImage(frameImage: FrameBody) {
        this.show()
        Glide.with(this).load(frameImage.tagImg).centerCrop().into(this)
    }

    private fun AppCompatImageView.showRewardedItem(frameImage: FrameBody) {
        when (frameImage.tagTitle) {
            AdTag.REWARDED.title -> {
                this.show()
                Glide.with(this).load(frameImage.tagImg).centerCrop().into(this)
            }
            else -> this.hide()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Takes an ArrayList but stores it as the adapter's List, and then every row is rebound.
     */
    fun updateDataList(dataList: ArrayList<FrameBody?>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class CakeFrameViewHolder(val binding: CakeRowItemBinding) : RecyclerView.ViewHolder(binding.root)

}
