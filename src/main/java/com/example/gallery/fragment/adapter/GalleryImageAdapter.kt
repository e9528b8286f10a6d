/*
 * Binds each File in dataList to a row that loads its uri through Glide and shows a checkmark when
 * the file counts as selected. A file counts as selected if its own flag is set or if the last
 * selectedDataList entry with the same name is flagged. A tap on a row hands the File bound there
 * to onItemClick. The list is replaced through updateFileList or submitList, and either one
 * redraws every row. selectedDataList is only set by the constructor.
 */
package com.example.gallery.fragment.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.gallery.databinding.GalleryImagesRowItemBinding
import com.example.gallery.helper.hide
import com.example.gallery.models.File

class GalleryImageAdapter(
  private var dataList: List<File> = mutableListOf(),
  private var selectedDataList: List<File> = mutableListOf(),
  private val onItemClick: (file: File) -> Unit
) : RecyclerView.Adapter<GalleryImageAdapter.GalleryImageViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): GalleryImageAdapter.GalleryImageViewHolder {
    return GalleryImageViewHolder(
        GalleryImagesRowItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent, false
        )
    )
  }

  override fun onBindViewHolder(
    holder: GalleryImageAdapter.GalleryImageViewHolder,
    position: Int
  ) {
    // Guards against a position outside the current list, so a stale bind request draws nothing.
    if (position < 0 || position >= dataList.size) return

    val binding = holder.binding
    val file = dataList[position]
    try {
      // Null when the file has no match in the selection; the file's own flag still applies
      val selectedItem = selectedDataList.lastOrNull { it.name == file.name }
      // Matching is by name only, so any entry in selectedDataList with the same name and
      // isSelected true turns the checkmark on.
      if (file.isSelected || selectedItem?.isSelected == true) {
        binding.selectedImageIv.visibility = View.VISIBLE
      } else {
        binding.selectedImageIv.visibility = View.GONE
      }
    } catch (e: Exception) {
      binding.selectedImageIv.visibility = View.GONE
    }

    // Decodes to 300x300 and center-crops, keeping the transformed result in the disk cache so the
    // same thumbnail is not decoded again.
    Glide.with(binding.contentIv)
        .load(file.uri)
        .override(300, 300)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(false)
        .centerCrop()
        .listener(object : RequestListener<Drawable> {
          // Returning false leaves the failure to Glide's normal handling; the progress indicator
          // is not hidden on this path.
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
          ): Boolean = false

          // Returning true tells Glide the result was consumed here, so the target is not updated
          // by Glide itself; that is why the drawable is set by hand before the progress indicator
          // is hidden.
          override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
          ): Boolean {
            binding.contentIv.setImageDrawable(resource)
            binding.progressCircular.hide()
            return true
          }
        }).into(binding.contentIv)
    // The listener captures the File bound at this moment; the emptiness check drops taps that
    // arrive after the list was cleared.
    holder.itemView.setOnClickListener {
      if (dataList.isNotEmpty()) {
        onItemClick.invoke(file)
      }
    }
  }

  override fun getItemCount(): Int = dataList.size
  /**
   * Replaces the list outright and redraws all rows, since no diff is computed.
   */
  fun updateFileList(data: List<File>) {
    dataList = data
    notifyDataSetChanged()
  }

  /**
   * GalleryFragment's form of updateFileList: replaces dataList, then runs commitCallback once the
   * adapter has been told of the new list.
   */
  fun submitList(data: List<File>, commitCallback: () -> Unit) {
    updateFileList(data)
    commitCallback()
  }

  /**
   * Whether the gallery was opened to replace an editor's photo (GalleryFragment's "isReplace"
   * argument). Rows are drawn the same either way.
   */
  private var isReplace = false

  fun setIsReplace(isReplace: Boolean) {
    this.isReplace = isReplace
  }

  inner class GalleryImageViewHolder(val binding: GalleryImagesRowItemBinding) :
      RecyclerView.ViewHolder(binding.root)
}
