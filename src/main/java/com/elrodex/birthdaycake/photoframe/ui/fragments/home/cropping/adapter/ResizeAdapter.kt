/*
 * Lists a fixed set of crop ratios as rows showing a label and an icon, and reports taps as row
 * positions rather than ratio values. onCreateViewHolder inflates each row, and onBindViewHolder
 * fills it from ratios and attaches the tap handler, so the listener has to map positions back to
 * ratios itself.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.ItemResizeBinding

/**
 * The crop ratios, in the order CropFragment.onResizeClick reads the positions. A tap hands the
 * row's position to the listener.
 */
class ResizeAdapter(
    private val context: Context,
    private val listener: OnResizeClickListener
) : RecyclerView.Adapter<ResizeAdapter.ResizeViewHolder>() {

    /**
     * Receives only the index into ratios, so any reordering of that list changes what each index
     * means to the receiver.
     */
    interface OnResizeClickListener {
        fun onResizeClick(position: Int)
    }

    // Label and icon of each ratio; ratios without an icon of their own take the nearest one.
    private val ratios = listOf(
        "Original" to R.drawable.ic_free_crop,
        "Free" to R.drawable.ic_free_crop,
        "1:1" to R.drawable.ic_1_1,
        "4:5" to R.drawable.ic_4_5,
        "2:3" to R.drawable.ic_a4,
        "3:2" to R.drawable.ic_3_2,
        "3:4" to R.drawable.ic_3_4,
        "4:3" to R.drawable.ic_5_4,
        "1:2" to R.drawable.ic_1_2,
        "2:1" to R.drawable.ic_a5,
        "9:16" to R.drawable.ic_9_16,
        "16:9" to R.drawable.ic_16_9
    )

    inner class ResizeViewHolder(val binding: ItemResizeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResizeViewHolder {
        return ResizeViewHolder(ItemResizeBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * There are twelve entries, so positions run from 0 to 11, with 0 as Original and 1 as Free.
     */
    override fun getItemCount(): Int = ratios.size

    override fun onBindViewHolder(holder: ResizeViewHolder, position: Int) {
        val (label, icon) = ratios[position]
        holder.binding.itemResize.text = label
        holder.binding.ratioIv.setImageResource(icon)
        holder.binding.llResize.setOnClickListener {
            // The position is read when the tap happens instead of capturing the bound position,
            // so it stays correct for a reused holder; it can be RecyclerView.NO_POSITION (-1)
            // while the adapter is updating.
            listener.onResizeClick(holder.bindingAdapterPosition)
        }
    }
}
