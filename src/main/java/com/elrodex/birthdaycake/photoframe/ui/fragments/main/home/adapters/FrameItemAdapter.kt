/*
 * Shows a list of frame cover images mixed with native ad slots in a RecyclerView. getItemViewType
 * classifies each entry, and onCreateViewHolder inflates the matching ad or frame row for that
 * type. onBindViewHolder then casts the holder back to that same type, so these three methods must
 * stay in agreement. Frame rows load the cover with Glide and, on tap, update the shared click
 * count before passing the FrameBody to onClick.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.mobileads.databinding.HomeFramesRecyclerViewItemNativeLayoutBinding
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.myassets.helpers.enums.RVTags
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.databinding.FramesRowItemBinding

class FrameItemAdapter(
    private val fragmentActivity: FragmentActivity?,
    private var dataList: List<Any?>,
    private val onClick: (FrameBody) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for frame rows; any entry not equal to the ad tag gets this type.
     */
    private var CONTENT = 0
    /**
     * When false, bound ad rows hide the ad container and show the shimmer placeholder.
     */
    private var visibility = true

    private val AD_VIEW = 1

    inner class FrameItemViewHolder(val binding: FramesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FrameAdViewHolder(val binding: HomeFramesRecyclerViewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding = HomeFramesRecyclerViewItemNativeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FrameAdViewHolder(binding)
        } else {
            val binding = FramesRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FrameItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound instead of throwing.
        if (position >= 0 && position < dataList.size) {
            if (getItemViewType(position) == AD_VIEW) {
                // The cast holds because getItemViewType gave this position the ad type, which
                // onCreateViewHolder paired with FrameAdViewHolder.
                with(((holder as FrameAdViewHolder).binding)) {
                    if (!visibility) {
                        hide(adContainer)
                        show(shimmerViewContainer)
                    }
                }
            } else {
                (holder as FrameItemViewHolder).binding.apply {
                    val item = dataList[position]
                    // Entries that are neither the ad tag nor a FrameBody get no image load and no
                    // click listener.
                    if (item is FrameBody) {
                        Glide.with(frameIv).load(item.cover).centerCrop().into(frameIv)
                        // The listener covers the whole row and captures this position's
                        // FrameBody.
                        holder.itemView.setOnClickListener {
                            checkAndUpdateClickCount()
                            onClick(item)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Entries equal to the ad tag are shown as native ad slots
    override fun getItemViewType(position: Int): Int {
        // The comparison uses equals, so only entries equal to the RVTags.AD_VIEW title string
        // become ad rows; null entries count as content.
        return if (dataList[position] == RVTags.AD_VIEW.title) {
            AD_VIEW
        } else {
            CONTENT
        }
    }
}
