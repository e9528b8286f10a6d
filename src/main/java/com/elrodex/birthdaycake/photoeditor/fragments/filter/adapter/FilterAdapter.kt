/*
 * Lists colour-matrix filter previews of one source bitmap in a RecyclerView, with an optional
 * first row meaning no filter. A null entry in the data list selects the plain row type, and any
 * other entry selects the preview row type. A preview row renders its own copy of the bitmap
 * through the entry's matrix on an IO coroutine and posts it to the row's image on the main
 * thread. Each holder keeps its render job, so a rebind or a recycle cancels the previous one. A
 * click reports the entry, or null, to the callback and moves the highlight by refreshing the old
 * and new selected rows.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.filter.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.convertStringToFloatArray
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.EffectBody
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FilterNoneRowItemBinding
import com.elrodex.birthdaycake.photoeditor.databinding.FilterRowItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dataList may hold nulls; originalBitmap is only drawn from here, and onClick receives the tapped
 * entry or null for the no-filter row.
 */
class FilterAdapter(
    private var dataList: List<EffectBody?>,
    private val originalBitmap: Bitmap,
    private val onClick: (EffectBody?) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row is highlighted until the first click; both row types compare their position
     * against it when bound.
     */
    private var selectedPosition = -1
    /**
     * View type codes returned by getItemViewType: CONTENT for a non-null entry, NONE for a null
     * one.
     */
    private var CONTENT = 0
    private val NONE = 1


    inner class FilterViewHolder(val binding: FilterRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The preview render started for this holder, kept so it can be cancelled before the next
         * bind or on recycle.
         */
        var renderJob: Job? = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FilterViewHolder) {
            // Cancelling makes the job's switch to the main thread fail, so a render begun for an
            // earlier position does not set its bitmap on this reused row.
            holder.renderJob?.cancel()
            holder.renderJob = null
        }
    }

    inner class FilterNoneViewHolder(val binding: FilterNoneRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        /**
         * NONE inflates the plain layout; any other code gets the preview layout.
         */
        return if (viewType == NONE) {
            val binding =
                FilterNoneRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterNoneViewHolder(binding)
        } else {
            val binding =
                FilterRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder as it was.
        if (position in dataList.indices) {
            if (getItemViewType(position) == NONE) {
                val binding = (holder as FilterNoneViewHolder).binding
                if (selectedPosition == position) {
                    binding.filterNameTv.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, R.color.purple)
                    )
                } else {
                    binding.filterNameTv.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, android.R.color.transparent)
                    )
                }
                // Refreshes the old selected row, records the new position, then refreshes it, so
                // only those two rows rebind with new backgrounds; e.g. with row 3 selected,
                // tapping row 0 rebinds 3 as transparent and 0 as purple.
                holder.itemView.setOnClickListener {
                    onClick.invoke(null) // Pass null to indicate no filter
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(position)
                }
            } else {
                val binding = (holder as FilterViewHolder).binding
                val item = dataList[position]
                // getItemViewType already routes null entries to NONE, so this block runs for
                // every content row.
                item?.let {
                    // The tag image shows only when this flag is off and the item's tagTitle
                    // differs from the FREE tag title; hiding it otherwise also clears a tag left
                    // visible on a reused holder.
                    if (!Constants.navigateFromLockAsset) {
                        if (it.tagTitle != AdTag.FREE.title) {
                            binding.tagIv.show()
                            Glide.with(binding.tagIv).load(it.tagImg).centerCrop()
                                .into(binding.tagIv)
                        } else {
                            binding.tagIv.hide()
                        }
                    } else {
                        binding.tagIv.hide()
                    }
                    if (selectedPosition == position) {
                        binding.filterNameTv.setBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.purple)
                        )
                    } else {
                        binding.filterNameTv.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                android.R.color.transparent
                            )
                        )
                    }
                    (holder as FilterViewHolder).renderJob?.cancel()
                    // The previous job was cancelled just above; this one renders the full-size
                    // preview off the main thread.
                    holder.renderJob = CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // A fresh ARGB_8888 bitmap the size of the source is made on every
                            // bind; an allocation failure is caught below.
                            val filterBitmap = Bitmap.createBitmap(
                                originalBitmap.width,
                                originalBitmap.height,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(filterBitmap)
                            val paint = Paint()
                            val sColorMatrix = ColorMatrix()
                            // Saturation 1 yields the identity matrix, so an item without a rule
                            // draws the source unchanged; a rule string converted to floats
                            // replaces the whole 4x5 matrix of 20 values.
                            sColorMatrix.setSaturation(1f)
                            item.rule?.let {
                                sColorMatrix.set(it.convertStringToFloatArray())
                            }
                            paint.colorFilter = ColorMatrixColorFilter(sColorMatrix)
                            // Drawing through the colour filter writes each transformed source
                            // pixel into the new bitmap.
                            canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
                            // Views may only be touched on the main thread, hence the switch
                            // before setting the image.
                            withContext(Dispatchers.Main) {
                                // Apply the filtered bitmap to the ImageView
                                binding.filterIv.setImageBitmap(filterBitmap)
                            }
                        } catch (e: OutOfMemoryError) {
                            // On OutOfMemoryError the row keeps whatever image it had, and a
                            // collection is requested.
                            System.gc()
                        }
                    }
                    binding.filterNameTv.text = item.title
                    holder.itemView.setOnClickListener {
                        onClick.invoke(item)
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(position)
                    }
                }
            }

        }
    }


    override fun getItemCount(): Int = dataList.size

    /**
     * The row type depends only on whether the entry is null, so the leading null added by
     * updateFilterAdapter becomes the no-filter row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] == null) {
            NONE
        } else {
            CONTENT
        }
    }

    /**
     * Copies the list and puts null in front only when it is non-empty, so an empty list gives
     * zero rows rather than a lone no-filter row; three effects yield four rows with no-filter at
     * 0. selectedPosition is left unchanged.
     */
    fun updateFilterAdapter(list: List<EffectBody>) {
        val effectBodyList = ArrayList<EffectBody?>(list)
        // A leading null entry stands for the "no filter" row
        if (effectBodyList.isNotEmpty()) effectBodyList.add(0, null)
        dataList = effectBodyList
        notifyDataSetChanged()
    }

}
