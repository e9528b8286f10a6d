/*
 * Shows a list of Featured categories as selectable tabs and reports taps to the owner.
 * selectedPosition is the only shared state. onBindViewHolder reads it to style each row. A tap on
 * a row with items, or a call to setSelectedTabPosition, writes it and redraws every row with
 * notifyDataSetChanged. Only taps pass the position to onClick, and updateDataList swaps the list
 * but keeps the selected index.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.myassets.helpers.enums.FeatureType
import com.elrodex.birthdaycake.myassets.repositories.models.Featured
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FeaturedCategoryRowItemBinding

class FeatureCategoryAdapter(
    private var dataList: List<Featured>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<FeatureCategoryAdapter.FeatureCategoryViewHolder>() {

    /**
     * Starts at 0, so the first row is drawn as selected before any tap or setter call; it is
     * never checked against the list size.
     */
    private var selectedPosition = 0

    inner class FeatureCategoryViewHolder(val binding: FeaturedCategoryRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureCategoryViewHolder = FeatureCategoryViewHolder(
        FeaturedCategoryRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: FeatureCategoryViewHolder, position: Int) {
        /**
         * A position outside dataList returns early and leaves the holder's views as they were.
         */
        if (position !in dataList.indices) {
            return
        }

        with(holder.binding) {
            val data = dataList[position]
            // Set icons based on category
            when (data.list) {
                FeatureType.TRENDING.name -> {
                    categoryTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_trending), null, null, null
                    )
                }
                FeatureType.TOP.name -> {
                    categoryTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_top), null, null, null
                    )
                }
                FeatureType.POPULAR.name -> {
                    categoryTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_popular), null, null, null
                    )
                }
            }

            // Apply selection styling to the title and drawable
            if (selectedPosition == position) {
                categoryTitleTv.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                // Index 0 is the start drawable set above; the ?. skips tinting when the title has
                // no start drawable.
                categoryTitleTv.compoundDrawables[0]?.setTint(
                    ContextCompat.getColor(
                        root.context,
                        R.color.white
                    )
                )
                categoryContainer.background = ContextCompat.getDrawable(root.context, R.drawable.gradient_bg)
            } else {
                categoryTitleTv.setTextColor(ContextCompat.getColor(root.context, R.color.purple))
                categoryTitleTv.compoundDrawables[0]?.setTint(
                    ContextCompat.getColor(
                        root.context,
                        R.color.purple
                    )
                )
                categoryContainer.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
            }

            categoryTitleTv.text = data.list

            // Set click listener on item
            holder.itemView.setOnClickListener {
                // Rows whose items are null ignore taps, so neither the selection nor the callback
                // moves to them.
                if (data.items != null) {
                    checkAndUpdateClickCount()
                    // position is the value captured at bind time; the full redraw restyles both
                    // the old and the new selected row.
                    selectedPosition = position
                    onClick(position)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun selectedTabPosition() = selectedPosition

    /**
     * Moves the highlight without calling onClick.
     */
    fun setSelectedTabPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * selectedPosition is kept, so after a switch to a shorter list it can exceed the last index
     * and then no row is highlighted.
     */
    fun updateDataList(dataList: List<Featured>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
