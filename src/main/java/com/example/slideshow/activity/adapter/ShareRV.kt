/*
 * Shows a fixed list of ten share-target icons in a RecyclerView and reports taps back to the
 * caller. Each row is inflated from ShareItemRowItemBinding, and Glide loads the icon into its
 * contentIv, center-cropped. Tapping a row passes that row's package name string to the onClick
 * lambda given to the constructor. The item count always equals the size of the list.
 */
package com.example.slideshow.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.slideshow.databinding.ShareItemRowItemBinding
import com.elrodex.birthdaycake.myassets.R

class ShareRV(private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<ShareRV.ShareViewHolder>() {

    // Share target icons paired with the package name of the app they open
    private val dataList = arrayListOf(
        Pair(R.drawable.whatsapp, "com.whatsapp"),
        Pair(R.drawable.instagram, "com.instagram.android"),
        Pair(R.drawable.facebook, "com.facebook.katana"),
        Pair(R.drawable.twitter, "com.twitter.android"),
        Pair(R.drawable.snapchat, "com.snapchat.android"),
        Pair(R.drawable.linkdin, "com.linkedin.android"),
        Pair(R.drawable.google, "com.google.android.apps.plus"),
        Pair(R.drawable.fb_messenger, "com.facebook.orca"),
        Pair(R.drawable.pintrest, "com.pinterest"),
        Pair(R.drawable.skype, "com.skype.raider"),
    )


    inner class ShareViewHolder(val binding: ShareItemRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val binding = ShareItemRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ShareViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // If the position falls outside the list, binding is skipped entirely and the row keeps
        // whatever a recycled holder last showed.
        if (position in 0 until dataList.size) {
            val binding = holder.binding

            val currentItem = dataList[position]
            binding.apply {
                Glide.with(contentIv)
                    .load(currentItem.first)
                    .centerCrop()
                    .into(contentIv)

                // The listener is set again on every bind, so a recycled row reports the package
                // for its current position; for example, position 0 sends "com.whatsapp".
                holder.itemView.setOnClickListener {
                    onClick(currentItem.second)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
