/*
 * Shows the images picked so far. When fewer than the limit are picked, it adds one trailing empty
 * File that serves as a free slot. Rows whose uri is blank hide selectedImageIv, and a tap on them
 * only updates the click count. A tap on any other row also reports its File through onItemClick.
 * updateFileList rebuilds the list each time and redraws every row.
 */
package com.example.gallery.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.gallery.databinding.SelectedImagesRowItemBinding
import com.example.gallery.models.File
import com.example.mobileads.helper.checkAndUpdateClickCount

class SelectedImageAdapter(
  private var dataList: List<File> = mutableListOf(),
  private val onItemClick: (file: File) -> Unit
) : RecyclerView.Adapter<SelectedImageAdapter.SelectedImageViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedImageViewHolder {
    return SelectedImageViewHolder(
        SelectedImagesRowItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
  }

  override fun onBindViewHolder(holder: SelectedImageViewHolder, position: Int) {
    if (position < 0 || position >= dataList.size) return
    val binding = holder.binding
    if (dataList.isNotEmpty()) {
      if (position < dataList.size) {
        val item = dataList[position]
        // A blank uri marks the free slot added by updateFileList, so the selection overlay is
        // hidden for it.
        binding.selectedImageIv.isVisible = !(item.uri.isBlank())
        Glide.with(binding.contentIv)
            .load(item.uri)
            .override(300, 300)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .centerCrop()
            .into(binding.contentIv)
        holder.itemView.setOnClickListener {
          // The click count is updated on every tap, including taps on the free slot.
          checkAndUpdateClickCount()
          if (item.uri.isNotBlank()) {
            onItemClick.invoke(item)
          }
        }
      }
    }
  }

  override fun getItemCount(): Int = dataList.size

  fun updateFileList(data: List<File>, limit: Int) {
    // Builds a new list rather than keeping the caller's. With limit 5, three picked images give
    // four rows (three plus the slot), and five picked give five rows with no slot.
    dataList = mutableListOf<File>().also {
      it.addAll(data)
      // Empty slot while more images can still be picked
      if (data.size < limit) {
        it.add(File())
      }
    }
    notifyDataSetChanged()
  }

  inner class SelectedImageViewHolder(val binding: SelectedImagesRowItemBinding) :
      RecyclerView.ViewHolder(binding.root)

}
