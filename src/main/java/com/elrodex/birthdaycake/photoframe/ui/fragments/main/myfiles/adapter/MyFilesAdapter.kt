/*
 * Renders a mixed list in which entries equal to RVTags.AD_VIEW.title become native ad rows, and
 * File entries become image rows with share, delete and open actions. getItemViewType picks the
 * row type for each entry. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back on the same decision, so the two must stay in step. Every row action calls
 * checkAndUpdateClickCount before invoking its callback. updateDataList swaps in a new list and
 * rebinds every row.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.gallery.models.File
import com.example.mobileads.databinding.FeaturedRecyclerViewItemNativeLayoutBinding
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.showRecyclerViewNative
import com.elrodex.birthdaycake.myassets.helpers.enums.RVTags
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.MyFileImagesRowItemBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFilesAdapter(
    private val fragmentActivity: FragmentActivity?,
    private var dataList: List<Any>,
    private val onClick: (item: File) -> Unit,
    private val shareClick: (item: File) -> Unit,
    private val deleteClick: (item: File) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder treats any value other than
     * AD_VIEW as a file row.
     */
    companion object {
        private const val CONTENT = 0
        private const val AD_VIEW = 1
    }

    inner class FileViewHolder(val binding: MyFileImagesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FileAdViewHolder(val binding: FeaturedRecyclerViewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding = FeaturedRecyclerViewItemNativeLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            FileAdViewHolder(binding)
        } else {
            val binding = MyFileImagesRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FileViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ignores positions outside the current list, so a bind racing a list swap does nothing
        // instead of throwing.
        if (position < 0 || position >= dataList.size) return

        // The cast to FileAdViewHolder holds only because onCreateViewHolder built the holder from
        // the same getItemViewType result for this position.
        if (getItemViewType(position) == AD_VIEW){
            val binding = (holder as FileAdViewHolder).binding
            // Native ad is shown on the main thread inside the ad row
            CoroutineScope(Dispatchers.Main).launch {
                with(binding) {
                    // fragmentActivity is nullable and is passed without a null check, so
                    // showRecyclerViewNative must be an extension on a nullable receiver; both
                    // trailing callbacks are empty, so nothing extra happens in either case.
                    fragmentActivity.showRecyclerViewNative(
                        AdmobApplicationClass.getNativeAd(),
                        com.example.gallery.R.layout.ad_large_native_avd_meta_id_native_layout,
                        containerNative,
                        adContainer,
                        shimmerViewContainer,
                        {

                        },
                        {

                        }
                    )
                }
            }
        }
        else{

            val binding = (holder as FileViewHolder).binding
            val fileItem = dataList[position]

            // Only File entries are bound; any other non-ad entry leaves the row's views
            // untouched.
            if (fileItem is File){
                // Both listener methods return false, so Glide still places the drawable or
                // applies its own failure handling; the progress spinner is hidden only on
                // success, so a failed load leaves it showing.
                Glide.with(binding.contentIv).load(fileItem.uri).centerCrop().listener(object :RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressCircular.hide()
                        return false
                    }

                }).into(binding.contentIv)

                // Listeners are set again on every bind so each lambda captures the fileItem
                // currently shown in this recycled holder.
                binding.shareIv.setOnClickListener {
                    checkAndUpdateClickCount()
                    shareClick(fileItem)
                }

                binding.deleteIv.setOnClickListener {
                    checkAndUpdateClickCount()
                    deleteClick(fileItem)
                }

                binding.contentIv.setOnClickListener {
                    checkAndUpdateClickCount()
                    onClick(fileItem)
                }

            }


        }



    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * An entry is an ad only when it equals the tag string; for example, the list [fileA,
     * RVTags.AD_VIEW.title, fileB] yields CONTENT, AD_VIEW, CONTENT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position]==RVTags.AD_VIEW.title) AD_VIEW else CONTENT
    }

    /**
     * Keeps the passed list reference as is and redraws every row, since no per-item change is
     * computed.
     */
    fun updateDataList(dataList: List<Any>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }


}
