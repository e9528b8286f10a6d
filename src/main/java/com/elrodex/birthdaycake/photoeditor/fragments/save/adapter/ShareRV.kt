/*
 * Shows a fixed row of share targets and reports which one was tapped. Each entry pairs an icon
 * drawable with a package-name string. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder loads the icon with Glide and sets a click listener that passes the entry's
 * package string to onClick. getItemCount follows the list size, so adding a Pair is enough to
 * show a new target.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.photoeditor.databinding.ShareItemRowItemBinding

class ShareRV (
     private val onClick : (String)->Unit
        ) : RecyclerView.Adapter<ShareRV.ShareViewHolder>() {

    /**
     * List order is display order; first is the drawable resource id for the icon, second is the
     * package string handed to onClick.
     */
    private val dataList = arrayListOf<Pair<Int, String>>(
        Pair(R.drawable.whatsapp, "com.whatsapp"),
        Pair(R.drawable.instagram, "com.instagram.android"),
        Pair(R.drawable.facebook, "com.facebook.katana"),
        Pair(R.drawable.twitter, "com.twitter.android"),
        Pair(R.drawable.snapchat, "com.snapchat.android"),
        Pair(R.drawable.linkdin, "com.linkedin.android"),
        Pair(R.drawable.google,"com.google.android.apps.plus"),
        Pair(R.drawable.fb_messenger, "com.facebook.orca"),
        Pair(R.drawable.pintrest, "com.pinterest"),
        Pair(R.drawable.skype, "com.skype.raider")
    )


    inner class ShareViewHolder(val binding: ShareItemRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val binding = ShareItemRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // A position outside the list leaves the row untouched instead of throwing.
        if (position in dataList.indices){
            val binding = holder.binding
            val item = dataList[position]
            Glide.with(binding.contentIv).load(item.first).centerCrop().into(binding.contentIv)

            // The listener is replaced on every bind, so a recycled holder reports the entry it
            // currently shows, not an earlier one.
            holder.itemView.setOnClickListener{
                onClick.invoke(item.second)
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

}
