/*
 * Shows a list of border stickers in a RecyclerView. Each row loads its cover image with Glide and
 * hides its progress spinner once the image is ready. A tap reports the row's StickerItem to the
 * onCLick callback from the owner. updateDataList swaps in a whole new list and redraws every row.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.border.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.mobileads.helper.hide
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import com.elrodex.birthdaycake.photoeditor.databinding.BorderRowItemBinding

/**
 * updateDataList replaces dataList wholesale, and onCLick receives the item bound to the tapped
 * row.
 */
class BorderRV(private var dataList: List<StickerItem>, private val onCLick: (StickerItem) -> Unit) : RecyclerView.Adapter<BorderRV.StickerBodyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerBodyViewHolder {
        val binding = BorderRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerBodyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: StickerBodyViewHolder, position: Int) {
        // Any position outside the current list is skipped, which leaves that row's views as they
        // were.
        if (position in dataList.indices) {
            val binding = holder.binding
            val body = dataList[position]
            Glide.with(binding.borderIv).load(body.cover).centerInside()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure normally, and the spinner
                        // stays visible because it is hidden only on success.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressCircular.hide()
                        // Returning false lets Glide still put the drawable into borderIv after
                        // the spinner is hidden.
                        return false
                    }
                }).into(binding.borderIv)


            // body is captured at bind time, so a recycled row reports the item it was last bound
            // to.
            holder.itemView.setOnClickListener {
                onCLick(body)
            }

        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateDataList(dataList: List<StickerItem>){
        this.dataList = dataList
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class StickerBodyViewHolder(val binding: BorderRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
