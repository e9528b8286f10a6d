/*
 * Lists font category names as selectable chips. Binding gives the chip at selectedIndex a purple
 * tint with white text, and every other chip a grey stroke background, no tint and black text. A
 * click rebinds the previous and new chips and only then passes the category name to onClick, so
 * the callback runs after the highlight has moved.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FontCategoryRowItemBinding

class FontCategoryRV(
    private val dataList: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<FontCategoryRV.FontCategoryViewHolder>() {

    /**
     * Starts at 0, so the first category is highlighted before any click; it is public and can be
     * set from outside, but the change only shows once the affected rows are rebound.
     */
    var selectedIndex = 0

    inner class FontCategoryViewHolder(val binding: FontCategoryRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FontCategoryViewHolder {
        val binding = FontCategoryRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FontCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FontCategoryViewHolder,
        position: Int
    ) {
        if (position >= 0 && position < dataList.size) {
            val binding = holder.binding
            val item = dataList[position]

            if (selectedIndex == position) {
                // Only the tint is set in this branch, so it colors whatever background the view
                // already has, such as the layout's own or the grey stroke left by an earlier
                // unselected bind.
                binding.fontStyleTv.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.purple
                        )
                    )
                binding.fontStyleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            } else {
                binding.fontStyleTv.background = ContextCompat.getDrawable(
                    binding.root.context,
                    com.elrodex.birthdaycake.myassets.R.drawable.corner_radius_bg_stroke_5dp_grey
                )
                // Clearing the tint is needed because a recycled holder may still carry the purple
                // tint from a selected bind.
                binding.fontStyleTv.backgroundTintList = null
                binding.fontStyleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            }

            binding.fontStyleTv.text = item

            holder.itemView.setOnClickListener {
                notifyItemChanged(selectedIndex)
                selectedIndex = position
                notifyItemChanged(selectedIndex)
                onClick.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
