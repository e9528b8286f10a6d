/*
 * Lists cake frame categories as rows with a cover and a title, and marks one row as selected. A
 * tap first reports the Frames item through onClick. It then stores the tapped position in
 * selectedPosition and redraws all rows, so only that row gets the stroked background.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.cake.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.photoeditor.databinding.CakeTypeRowItemBinding

class CakeFrameHeaderRV(private val dataList: List<Frames>, private val onClick: (frame: Frames) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted row. It is public and starts at 0, so the first item is highlighted
     * until a tap changes it.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CakeTypeRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CakeFrameHeaderViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position in dataList.indices) {
            val binding = (holder as CakeFrameHeaderViewHolder).binding
            val data = dataList[position]
            // Example: a tap on row 2 while row 0 is selected triggers a redraw that gives row 2
            // the stroked drawable and row 0 a white one.
            holder.itemView.rootView.background = if (selectedPosition == position)
                ContextCompat.getDrawable(binding.root.context, R.drawable.corner_radius_bg_stroke_5dp)
            else
            ContextCompat.getDrawable(binding.root.context, R.color.white)

            Glide.with(binding.cakeView).load(data.cover).centerCrop().into(binding.cakeView)
            binding.cakeTitle.text = data.title

            holder.itemView.setOnClickListener {
                onClick(data)
                // onClick runs before selectedPosition changes, so the callback sees the old value
                // if it reads it.
                selectedPosition = position
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class CakeFrameHeaderViewHolder(val binding: CakeTypeRowItemBinding) : RecyclerView.ViewHolder(binding.root)

}
