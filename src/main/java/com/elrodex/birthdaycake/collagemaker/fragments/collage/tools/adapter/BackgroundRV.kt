/*
 * A RecyclerView adapter that shows one image per string in dataList, read from the app's assets
 * under the background folder, and outlines the selected row. selectedPosition is shared by
 * binding and updateItem. A tap moves that outline and hands the decoded drawable to onClick.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.tools.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.collagemaker.databinding.BackgroundRowItemBinding

class BackgroundRV(
    private val dataList: List<String>, private val onClick: (Drawable) -> Unit
) : RecyclerView.Adapter<BackgroundRV.BackgroundViewHolder>() {

    /**
     * Index of the outlined row. It starts at 0, so the first row is outlined before any tap. With
     * an empty list it matches no row.
     */
    private var selectedPosition = 0

    inner class BackgroundViewHolder(val binding: BackgroundRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        return BackgroundViewHolder(
            BackgroundRowItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        if (position < 0 || position >= dataList.size) return
        with(holder) {
            dataList[position].let { item ->
                with(holder.binding) {
                    // Both branches set a color because recycled holders are rebound, so a reused
                    // view would otherwise keep a stale purple stroke.
                    if (position == selectedPosition) {
                        cardContainer.setStrokeColor(
                            ContextCompat.getColor(root.context, R.color.purple)
                        )
                    } else {
                        cardContainer.setStrokeColor(
                            ContextCompat.getColor(root.context, R.color.transparent)
                        )
                    }
                    // The asset is opened and decoded on every bind, and use closes the stream
                    // even if decoding throws.
                    val d = binding.root.context.assets.open("background/$item").use { ims ->
                        Drawable.createFromStream(ims, null)
                    }
                    contentIv.setImageDrawable(d)
                    // The listener captures this bind's position and drawable, so a tap reports
                    // exactly the image shown in the row.
                    itemView.setOnClickListener {
                        updateItem(position)
                        onClick.invoke(d)
                    }
                }
            }
        }
    }

    private fun updateItem(position: Int) {
        // Notify the old row before overwriting the index so both rows redraw. For example, with
        // row 0 selected, tapping row 2 rebinds row 0 as transparent and row 2 as purple.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }
}
