/*
 * Lists photo folders, each row showing a Glide thumbnail, the folder name and its size. A tap
 * first calls checkAndUpdateClickCount and then reports the row's position through onClick.
 * updateSpinnerData swaps the folders and at once reports position 0 when there are any, so a
 * refresh always picks the first folder.
 */
package com.example.gallery.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.gallery.databinding.GallerySpinnerItemBinding
import com.example.gallery.models.Folder
import com.example.gallery.viewmodel.GalleryViewModel
import com.example.mobileads.helper.checkAndUpdateClickCount

class GallerySpinnerAdapter(
  private var viewModel: GalleryViewModel,
  private var dataList: List<Folder>, private val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return GallerySpinnerViewHolder(
        GallerySpinnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (position < 0 || position >= dataList.size) return
    // The cast holds because onCreateViewHolder only ever creates GallerySpinnerViewHolder.
    val binding = (holder as GallerySpinnerViewHolder).binding
    try {
      val folder = dataList[position]
      Glide.with(binding.root.context)
          .load(folder.thumbnail)
          .override(300, 300)
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .skipMemoryCache(false)
          .centerCrop()
          .into(binding.galleryImage)
      binding.titleTv.text = folder.name
      binding.sizeTv.text = folder.size.toString()
      // The position reported is the one captured when this row was bound.
      holder.itemView.setOnClickListener {
        checkAndUpdateClickCount()
        onClick.invoke(position)
      }
    } catch (e: Exception) {
    }
  }

  override fun getItemCount(): Int = dataList.size

  fun updateSpinnerData(dataList: List<Folder>) {
    this.dataList = dataList
    notifyDataSetChanged()

    // For example, loading three folders calls onClick(0) to select the first one, while an empty
    // list reports nothing.
    if (dataList.isNotEmpty()) {
      onClick.invoke(0)
    }
  }

  inner class GallerySpinnerViewHolder(val binding: GallerySpinnerItemBinding) :
      RecyclerView.ViewHolder(binding.root)
}
