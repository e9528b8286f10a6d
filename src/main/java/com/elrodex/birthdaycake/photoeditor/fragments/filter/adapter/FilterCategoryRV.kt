/*
 * Lists filter categories by title in a RecyclerView, colouring the selected title purple and the
 * others black. A click passes the category to the callback, stores its position and rebinds every
 * row so the old highlight clears. updateData swaps the list and rebinds all rows while keeping
 * the stored selection index.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.repositories.models.FilterEffectsItem
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FilterCategoryRowItemBinding

class FilterCategoryRV(
    private var dataList: List<FilterEffectsItem>,
    private val onClick: (FilterEffectsItem) -> Unit,
) :
    RecyclerView.Adapter<FilterCategoryRV.FilterCategoryViewHolder>() {

    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    private var selectedPosition = 0

    inner class FilterCategoryViewHolder(val binding: FilterCategoryRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FilterCategoryViewHolder {
        val binding = FilterCategoryRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterCategoryViewHolder(binding)
    }


    override fun onBindViewHolder(holder: FilterCategoryViewHolder, position: Int) {
        // Positions outside the list are left unbound.
        if (position in dataList.indices) {
            val binding = holder.binding
            if (selectedPosition == position) {
                binding.filterNameTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.purple
                    )
                )
            } else {
                binding.filterNameTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.black
                    )
                )
            }
            val item=dataList[position]
            binding.filterNameTv.text = item.title
            holder.itemView.setOnClickListener {
                onClick.invoke(item)
                // The previous selection is not kept, so every row is rebound to clear the old
                // purple title.
                selectedPosition = position
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int = dataList.size
    /**
     * selectedPosition is not reset, so the same index stays highlighted after a swap; if the new
     * list is shorter, no row matches it.
     */
    fun updateData(dataList: List<FilterEffectsItem>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
