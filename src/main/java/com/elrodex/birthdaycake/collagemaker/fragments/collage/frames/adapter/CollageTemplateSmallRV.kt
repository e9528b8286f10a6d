/*
 * Provides a RecyclerView adapter that shows template preview images in small rows and highlights
 * the one the user last tapped with a purple background. Tapping a row first moves the highlight
 * and then passes the template and its position to the caller's onClick callback.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.frames.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.collagemaker.databinding.CollageSplitterLayoutRowItemSmallBinding
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import com.elrodex.birthdaycake.photoeditor.helper.utils.PhotoUtils

class CollageTemplateSmallRV(private var dataList: List<TemplateItem>,private val onClick: (TemplateItem, Int)->Unit) :RecyclerView.Adapter<CollageTemplateSmallRV.CollageTemplateViewHolder>(){

    inner class CollageTemplateViewHolder(val binding :CollageSplitterLayoutRowItemSmallBinding):RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the adapter index of the highlighted row; -1 means no row has been tapped yet, so
     * every row binds with a transparent background.
     */
    private var selectedPosition  = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollageTemplateViewHolder {
        return CollageTemplateViewHolder(CollageSplitterLayoutRowItemSmallBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: CollageTemplateViewHolder, position: Int) {
        // Returns without binding if the position falls outside the current list, leaving the
        // holder's previous contents on screen.
        if (position < 0 || position >= dataList.size) {
            return
        }
        val binding = holder.binding
        val item = dataList[position]

        if (selectedPosition == position){
            binding.contentIv.setBackgroundColor(ContextCompat.getColor(binding.root.context,R.color.purple))
        }else{
            binding.contentIv.setBackgroundColor(ContextCompat.getColor(binding.root.context,R.color.transparent))
        }

        PhotoUtils.loadImageWithGlide(binding.root.context,binding.contentIv,item.preview)

        // The listener captures the position and item from this bind, so the callback receives
        // those values.
        holder.itemView.setOnClickListener {
            updateItemPosition(position)
            onClick(item,position)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private fun updateItemPosition(
        position: Int
    ){
        // Redraws the previously selected row before changing the index, so that row rebinds as
        // transparent. The newly selected row then rebinds as purple.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)

    }

    /**
     * Replaces the list and redraws every row. selectedPosition keeps its old index, so the row at
     * that index in the new list shows as highlighted.
     */
    fun updateDataList(newDataList: List<TemplateItem>) {
        dataList = newDataList
        notifyDataSetChanged()
    }

}
