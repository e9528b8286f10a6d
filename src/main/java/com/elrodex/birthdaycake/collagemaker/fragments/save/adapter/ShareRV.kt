/*
 * Shows a fixed set of share-target icons and reports the package name of whichever icon is
 * tapped. Each position pairs a drawable id, which Glide loads into the row's image with
 * centre-crop, with a package string that goes unchanged to the onClick callback. The adapter only
 * reports the choice; what happens with that package string is left to the caller.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.save.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.birthdaycake.collagemaker.databinding.ShareItemRowItemBinding
import com.elrodex.birthdaycake.myassets.R

class ShareRV(
    private val onClick: (packages: String) -> Unit,
) : RecyclerView.Adapter<ShareRV.ShareViewHolder>() {

    // share target icons paired with their app package names
    private val dataList: ArrayList<Pair<Int, String>> = arrayListOf(
        Pair(R.drawable.whatsapp, "com.whatsapp"),
        Pair(R.drawable.instagram, "com.instagram.android"),
        Pair(R.drawable.facebook, "com.facebook.katana"),
        Pair(R.drawable.twitter, "com.twitter.android"),
        Pair(R.drawable.snapchat, "com.snapchat.android"),
        Pair(R.drawable.linkdin, "com.linkedin.android"),
        Pair(R.drawable.google, "com.google.android.apps.plus"),
        Pair(R.drawable.fb_messenger, "com.facebook.orca"),
        Pair(R.drawable.pintrest, "com.pinterest"),
        Pair(R.drawable.skype, "com.skype.raider")
    )

    /**
     * Inner, so each holder keeps a reference to its adapter; the binding is stored to reach
     * contentIv at bind time.
     */
    inner class ShareViewHolder(val binding: ShareItemRowItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding =
            ShareItemRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // A position outside dataList leaves the holder as it was, keeping any old image and click
        // listener.
        if (position in 0 until dataList.size) {
            val binding = holder.binding
            val item = dataList[position]
            Glide.with(binding.contentIv)
                .load(item.first)
                .centerCrop()
                .into(binding.contentIv)
            // The listener is set again on every bind, so a recycled row reports the package at
            // its current position and not the one it showed before.
            holder.itemView.setOnClickListener {
                onClick(item.second)
            }
        }
    }

    /**
     * Always ten, because nothing in this class adds to or removes from dataList.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
