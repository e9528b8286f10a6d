/*
 * Shows one category's sticker images in a RecyclerView. Each row loads the item's cover through
 * Glide, centre-cropped, and reports a tap on the row to onCLick with that item. updateDataList
 * replaces the whole list and makes every row rebind.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import com.elrodex.birthdaycake.photoeditor.databinding.StickerRowItemBinding

class StickerBodyRV(
    private var dataList: List<StickerItem>,
    private val onCLick: ((StickerItem) -> Unit)
) : RecyclerView.Adapter<StickerBodyRV.StickerBodyViewHolder>() {

    inner class StickerBodyViewHolder(val binding: StickerRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerBodyViewHolder {
        val binding =
            StickerRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerBodyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerBodyViewHolder, position: Int) {
        // Positions outside the current list are skipped, so a bind that arrives after the list
        // shrinks leaves the row untouched instead of throwing.
        if (position >= 0 && position < dataList.size) {
            holder.binding.apply {
                val stickerItem = dataList[position]
                Glide.with(this.sticker)
                    .load(stickerItem.cover)
                    .centerCrop()
                    .into(this.sticker)
                // The listener is replaced on every bind, so a recycled holder reports the item it
                // now shows and not the one it showed before.
                holder.itemView.setOnClickListener {
                    onCLick.invoke(stickerItem)
                }
            }
        }
    }

    fun updateDataList(dataList: List<StickerItem>) {
        this.dataList = dataList
        // No per-item diff is computed, so a full refresh is signalled because the old and new
        // lists may differ anywhere.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = dataList.size
}
