/*
 * Shows a row of folder names where exactly one position at a time is drawn as selected, with
 * white text on a gradient background, and every other row gets purple text on a stroked
 * background. The highlight is driven only by selectedPosition. A tap on a row records the click,
 * moves selectedPosition to that row, reports the position through onClick and rebinds the whole
 * list. setSelectedTabPosition moves the highlight from outside without calling onClick.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FileRowItemBinding

class FolderCategoryAdapter(
    private val dataList: List<String>,
    private val onClick: (position: Int) -> Unit
    ) :
    RecyclerView.Adapter<FolderCategoryAdapter.CategoryViewHolder>() {

    /**
     * Starts at 0, so the first folder is highlighted before any tap; a value outside the list
     * range leaves no row highlighted.
     */
    private var selectedPosition:Int = 0

    inner class CategoryViewHolder(val binding: FileRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val binding = FileRowItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        if (position<0 || position>=dataList.size) return


            val binding = holder.binding

            with(binding){
                // Both branches set color and background because holders are recycled; without the
                // else branch a reused row would keep the selected style of an earlier position.
                if (selectedPosition == position){
                    categoryTitleTv.setTextColor(ContextCompat.getColor(root.context,R.color.white))
                    categoryTitleTv.background = ContextCompat.getDrawable(root.context,R.drawable.corner_radius_bg_15dp_with_gradient)
                } else {
                    categoryTitleTv.setTextColor(ContextCompat.getColor(root.context,R.color.purple))
                    categoryTitleTv.background = ContextCompat.getDrawable(root.context,R.drawable.corner_radius_bg_15dp_with_stroke   )
                }

                val folderName = dataList[position]

                categoryTitleTv.text = folderName

                // The listener captures the bound position, which stays valid because dataList is
                // never replaced and every row is rebound after a selection change.
                holder.itemView.setOnClickListener {
                    checkAndUpdateClickCount()
                    selectedPosition = position
                    onClick(position)
                    // A full rebind is needed so the previously selected row is redrawn with the
                    // unselected style.
                    notifyDataSetChanged()
                }
            }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setSelectedTabPosition(position:Int){
        selectedPosition = position
        notifyDataSetChanged()
    }

}
