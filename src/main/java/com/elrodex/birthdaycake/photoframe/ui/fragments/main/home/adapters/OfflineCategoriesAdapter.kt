/*
 * Builds the home list of frame categories, each row showing the category title, a view-all link
 * and a nested FrameItemAdapter of its frames, with null entries rendered as medium native ad
 * slots. Data comes in through the constructor or through updateList, which appends only unseen
 * categories, may append a null ad slot, and then refreshes the whole list. Taps on nested frames
 * and on view-all are forwarded with the category's actionBar string, and are dropped when that
 * string is null. Each tap first updates the shared click count.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.databinding.MediumNativeLayoutBinding
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.photoframe.databinding.HomeOfflineRowItemBinding

class OfflineCategoriesAdapter(
    private val firebase: FirebaseAnalyticsService,
    private val fragmentActivity: FragmentActivity?,
    private var dataList: List<Frames?> = emptyList(),
    private val onItemClick: (FrameBody, String) -> Unit,
    private val onViewAllClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced on every content bind, so it only refers to the nested adapter of the most recently
     * bound row.
     */
    private var frameItemAdapter: FrameItemAdapter? = null

    private var CONTENT = 0
    private val AD_VIEW = 1
    private var visibility = true


    inner class OfflineCategoryItemViewModel(val binding: HomeOfflineRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class OfflineCategoryAdViewModel(val binding: MediumNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == AD_VIEW) {
            val binding = MediumNativeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OfflineCategoryAdViewModel(binding)
        } else {
            val binding = HomeOfflineRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OfflineCategoryItemViewModel(binding)
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (position >= 0 && position < dataList.size) {
            if (getItemViewType(position) == AD_VIEW) {
                with(((holder as OfflineCategoryAdViewModel).binding)) {
                    if (!visibility) {
                        hide(adContainer)
                        show(shimmerViewContainer)
                    }
                }
            } else {
                (holder as OfflineCategoryItemViewModel).binding.apply {
                    val data = dataList[position]
                    // Content rows come only from non-null entries, because getItemViewType maps
                    // null to the ad type.
                    data?.let { frame ->
                        categoryTitleTv.text = frame.parent

                        viewAllTv.setOnClickListener {
                            // The click is counted even when actionBar is null and no callback
                            // follows.
                            checkAndUpdateClickCount()
                            frame.actionBar?.let { ab ->
                                onViewAllClick(ab)
                            }
                        }

                        // Each bind sets a fresh nested adapter, so a recycled row never keeps the
                        // frames of the category it showed before.
                        frame.items?.let { txs ->
                            if (position == 0) {
                                // The first row's nested adapter gets a mutable copy of the items;
                                // other rows share the category's list directly.
                                val txList = txs.toMutableList()
                                frameItemAdapter = FrameItemAdapter(
                                    fragmentActivity, txList,
                                    onClick = {
                                        frame.actionBar?.let { ab ->
                                            onItemClick(it, ab)
                                        }
                                    })
                                framesRv.adapter = frameItemAdapter

                            } else {
                                frameItemAdapter = FrameItemAdapter(
                                    fragmentActivity, txs,
                                    onClick = {
                                        frame.actionBar?.let { ab ->
                                            onItemClick(it, ab)
                                        }
                                    })
                                framesRv.adapter = frameItemAdapter

                            }

                        } ?: run {
                            // A category with null items still gets an empty nested adapter, which
                            // clears any frames left from a recycled row.
                            frameItemAdapter = FrameItemAdapter(fragmentActivity, ArrayList()) {
                                frame.actionBar?.let { ab ->
                                    onItemClick(it, ab)
                                }
                            }
                            framesRv.adapter = frameItemAdapter
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Null entries mark native ad slots
    override fun getItemViewType(position: Int): Int {
        // Null marks an ad slot; updateList is where such entries are appended.
        return if (dataList[position] == null) {
            AD_VIEW
        } else {
            CONTENT
        }
    }

    /**
     * Appends the categories from data that are not already present, matched with equals, keeping
     * the existing entries in order. Example: dataList [A, B] and data [B, C, D] give [A, B, C,
     * D]; with four entries, a network connection and no pro version, a null ad slot follows,
     * giving [A, B, C, D, null].
     */
    fun updateList(data: List<Frames>) {
        val temp = mutableListOf<Frames?>()
        temp.addAll(dataList)
        // With no new category, the list and the display stay untouched.
        var isNew = false
        data.forEach {
            if (!temp.contains(it)) {
                temp.add(it)
                isNew = true
            }
        }
        if (isNew) {
            if (temp.size >= 3 && fragmentActivity.isNetworkAvailable() && !AdmobApplicationClass.isProVersion) {
                // Earlier ad slots stay in place, so each call that adds categories can append one
                // more slot at the end.
                temp.add(null)
            }
            dataList = temp

            // Rebinds every row, which rebuilds each visible row's nested adapter.
            notifyDataSetChanged()
        }
    }
}
