/*
 * Shows each Int in dataList as a checkable chip and keeps one chip marked as selected. Clicking a
 * chip first passes its position to onClick and then moves the selection. Both the new and the
 * previous row are then rebound, which refreshes their checked state.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts.adpter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.collagemaker.databinding.LayoutItemCatBinding

class LayoutCatRV(
    private val dataList: List<Int>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<LayoutCatRV.LayCatViewHolder>() {
    var selectedPosition = 0
    var oldPosition = 0

    inner class LayCatViewHolder(val binding: LayoutItemCatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayCatViewHolder {
        val binding = LayoutItemCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LayCatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LayCatViewHolder, position: Int) {
        if (position in dataList.indices) {
            holder.binding.chipView.apply {
                text = dataList[position].toString()
                // Only the row equal to selectedPosition is checked, and because selectedPosition
                // starts at 0 the first chip is checked before any click.
                isChecked = position == selectedPosition
                setOnClickListener {
                    Log.e("AppDebug", "Adapter Cat Clilck $position")
                    // onClick runs before updateSelectedItem, so while the callback runs
                    // selectedPosition still holds the previous choice.
                    onClick(position)
                    updateSelectedItem(position)
                }
            }
        }
    }

    fun updateSelectedItem(position: Int) {
        try {
            oldPosition = selectedPosition
            selectedPosition = position
            // Both rows are redrawn, so moving from 2 to 5 rebinds row 5 and then row 2. Clicking
            // the already selected chip notifies the same row twice.
            notifyItemChanged(selectedPosition)
            notifyItemChanged(oldPosition)
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
