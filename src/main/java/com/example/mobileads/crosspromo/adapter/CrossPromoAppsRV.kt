/*
 * Shows cross-promotion items as RecyclerView rows, each with a thumbnail that Glide loads and
 * center-crops. Binding a row pushes an analytics event named from the item's title, placement and
 * ad type. Tapping the row pushes the same event with "ctr" and passes the item's link to the
 * onCLick callback. updateDataList swaps in a new list and rebinds every row.
 */
package com.example.mobileads.crosspromo.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.databinding.RecommendedAppsRowItemBinding

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class CrossPromoAppsRV(
    private var firebase: FirebaseAnalyticsService,
    private val placement: String,
    private val appName: String,
    private var dataList: List<CrossPromoItem>,
    private val onCLick: (link: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class CrossPromoAppViewHolder(val binding: RecommendedAppsRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(parent) {
            val binding = RecommendedAppsRowItemBinding.inflate(LayoutInflater.from(context), this, false)
            return CrossPromoAppViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A stale or out-of-range position leaves the holder unbound, with no event pushed.
        if (position < 0 || position >= dataList.size) return
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // viewType.
        val binding = (holder as CrossPromoAppsRV.CrossPromoAppViewHolder).binding
        val item = dataList[position]

        // Dots become underscores, so title "My.App", placement "home" and adType "banner" give
        // "My_App_home_banner". This runs on every bind, so a row rebound by scrolling or by
        // updateDataList pushes the event again.
        firebase.pushEvent(("${item.title}_${placement}_${item.adType}".replace(".","_")), null)
        Log.d("DEV_CROSS", "${item.title}_${placement}_${item.adType}".replace(".","_"))

        Glide.with(binding.thumbnailIv).load(item.adFile).centerCrop().into(binding.thumbnailIv)
         holder.itemView.setOnClickListener {
             firebase.pushEvent(("${item.title}_${placement}_${item.adType}".replace(".","_")), "ctr")
             Log.d("DEV_CROSS", "${appName}_${placement}_${item.adType}_${item.title}_ctr".replace(".","_"))
            // A null link still records the click but skips the callback.
            item.link?.let {link->
                onCLick.invoke(link)
            }
        }

    }


        override fun getItemCount() = dataList.size


        @SuppressLint("NotifyDataSetChanged")
        fun updateDataList(dataList: List<CrossPromoItem>) {
            // Replaces the list reference rather than copying it, then redraws all rows without
            // diff animations.
            this.dataList = dataList
            notifyDataSetChanged()

        }
    }
