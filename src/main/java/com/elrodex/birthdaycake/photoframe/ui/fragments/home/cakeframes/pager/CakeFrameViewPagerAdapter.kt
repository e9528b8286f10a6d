/*
 * Builds one CakeFrameContentFragment per pager page and passes the page position in its
 * arguments, so the page finds its frame entry itself. The page count is kept apart from the list.
 * updateItemCounts changes it without notifying, and updateDataList notifies, so calling it
 * afterwards makes the pager pick up both changes.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elrodex.birthdaycake.myassets.repositories.models.Frames

class CakeFrameViewPagerAdapter(
    private val parentFragment: Fragment,
    private var dataList: List<Frames>,
    private var size: Int
) :
    FragmentStateAdapter(parentFragment) {
    /**
     * The pager's length comes from size alone, not from dataList.size, so the two can differ.
     */
    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment {
        val fragment = CakeFrameContentFragment()
        val bundle = Bundle()
        // An empty list, or an entry whose items are null, gives the fragment an empty bundle with
        // no position key, so the fragment must cope with that key being missing.
        if (dataList.isNotEmpty()) {
            if (dataList[position].items != null) {
                bundle.putInt("CAKE_FRAME_DATA_LIST", position)
            }
        }
        fragment.arguments = bundle
        return fragment
    }

    fun updateItemCounts(size: Int) {
        this.size = size
    }

    fun updateDataList(dataList: List<Frames>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
