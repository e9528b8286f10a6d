/*
 * Shows stickers from a replaceable list, loading each cover with Glide and handing the tapped
 * StickerItem to onCLick. updateDataList swaps the list reference and calls notifyDataSetChanged,
 * so the whole list is rebound from the new data.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.stickers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import com.elrodex.birthdaycake.photoeditor.databinding.StickerRowItemBinding

class StickerBodyRV(
    private var dataList: List<StickerItem>,
    private val onCLick: (select: StickerItem) -> Unit
) : RecyclerView.Adapter<StickerBodyRV.StickerBodyViewHolder>() {
    inner class StickerBodyViewHolder(val binding: StickerRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerBodyViewHolder {
        val binding = StickerRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerBodyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerBodyViewHolder, position: Int) {
        // Binding is skipped for positions outside the list, which leaves the row's previous image
        // and listener in place.
        if (position in dataList.indices) {
            val item = dataList[position]
            val binding = holder.binding
            Glide.with(binding.sticker).load(item.cover).centerCrop().into(binding.sticker)


            // The listener captures the item from this bind, so a recycled row always reports the
            // sticker it currently shows.
            holder.itemView.setOnClickListener {
                onCLick.invoke(item)
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    fun updateDataList(dataList: List<StickerItem>) {
        this.dataList = dataList
        // Signals a full refresh with no item diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
