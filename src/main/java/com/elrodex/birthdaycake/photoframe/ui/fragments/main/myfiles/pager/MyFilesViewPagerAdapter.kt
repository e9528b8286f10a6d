/*
 * Serves one MyFilesContentFragment per ViewPager2 page, passing the page position as
 * CURRENT_MY_FILE_FOLDER. The page count comes from size, not from dataList.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFilesViewPagerAdapter(
    val fragment: Fragment,
    private var dataList: List<String>,
    private var size: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment {
        return MyFilesContentFragment().apply {
            arguments = Bundle().apply {
                if (dataList.isNotEmpty()) {
                    // An empty dataList leaves the bundle empty, so no position is passed.
                    putInt("CURRENT_MY_FILE_FOLDER", position)
                }
            }
        }
    }

    /**
     * There is no notify here; follow with updateDataList to refresh.
     */
    fun updateItemCounts(size: Int) {
        this.size = size
    }

    fun updateDataList(dataList: List<String>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
