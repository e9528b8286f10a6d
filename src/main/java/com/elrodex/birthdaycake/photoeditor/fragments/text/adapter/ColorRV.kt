/*
 * Shows a row of color swatches and lets the user pick one. Each row tints its image with its
 * color from dataList. A click first reports that color through onClick, then moves the selection
 * so the old and new rows rebind, and only the selected row shows a tick drawable.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.ColorRowItemBinding

class ColorRV(
    private val dataList: List<Int>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<ColorRV.ColorViewHolder>() {

    /**
     * Position of the ticked swatch; -1 means nothing is selected yet, so no row shows the tick at
     * first.
     */
    private var selectedIndex = -1

    inner class ColorViewHolder(val binding: ColorRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ColorRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        if (position >= 0 && position < dataList.size) {
            val binding = holder.binding
            val color = dataList[position]
            if (selectedIndex == position) {
                binding.colorItemIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_tick
                    )
                )
            } else {
                // Holders are reused, so the tick must be cleared here or a recycled view could
                // keep a tick drawn for another position.
                binding.colorItemIv.setImageDrawable(null)
            }
            binding.colorItemIv.backgroundTintList = ColorStateList.valueOf(color)
            holder.itemView.setOnClickListener {
                onClick.invoke(color)
                // Rebinding the old index first clears its tick, then the new index is stored and
                // rebound to draw it.
                notifyItemChanged(selectedIndex)
                selectedIndex = position
                notifyItemChanged(selectedIndex)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
