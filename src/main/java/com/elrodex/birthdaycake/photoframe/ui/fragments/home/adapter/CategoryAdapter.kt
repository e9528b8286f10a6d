/*
 * Shows a list of frame categories as titles and highlights one of them: the selected row gets
 * white text on a gradient background, and the others get purple text on a stroked background. One
 * index, selectedPosition, is shared by binding and clicking. A tap on a category whose items are
 * non-null calls checkAndUpdateClickCount, stores the position, passes it to onClick and then
 * rebinds every row. setSelectedTabPosition moves the highlight from outside the adapter.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.CategoryRowItemBinding

class CategoryAdapter (
    private val dataList: List<Frames>,
    private val onClick: (Int, Frames) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    private var selectedPosition: Int = 0

    inner class CategoryViewHolder(val binding: CategoryRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Skips binding for an index outside dataList instead of throwing.
        if (position < 0 || position >= dataList.size) return

        val binding = holder.binding
        // Both branches set the color and the background because a recycled holder keeps the
        // styling from its previous row.
        if (selectedPosition == position) {
            binding.categoryTitleTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.categoryTitleTv.background = ContextCompat.getDrawable(binding.root.context, R.drawable.corner_radius_bg_15dp_with_gradient)
        } else {
            binding.categoryTitleTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.purple))
            binding.categoryTitleTv.background = ContextCompat.getDrawable(binding.root.context, R.drawable.corner_radius_bg_15dp_with_stroke)
        }

        val frame = dataList[position]
        binding.categoryTitleTv.text = frame.title
        // The listener captures this bind's position and frame, and the full refresh after each
        // selection rebinds them.
        holder.itemView.setOnClickListener {
            // Only categories that have items can be selected
            if (frame.items != null) {
                checkAndUpdateClickCount()
                selectedPosition = position
                onClick(position, frame)
                // Rebinding everything redraws both the old and the new highlighted rows.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The position is not range-checked, so a value outside dataList leaves no row highlighted.
     */
    fun setSelectedTabPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
