/*
 * Builds ViewPager2 pages for frame groups, each a new TextOnCakeContentFragment whose arguments
 * hold its page position. The page count comes from size, held apart from dataList.
 * updateItemCounts does not notify the adapter, so a new count is seen on the next refresh, such
 * as the one updateDataList triggers.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.isNetworkAvailable
import com.elrodex.birthdaycake.myassets.repositories.models.Frames

class TextOnCakeViewPagerAdapter(
    private val parentFragment: Fragment,
    private var dataList: List<Frames>,
    private var size: Int,

) : FragmentStateAdapter(parentFragment) {

    /**
     * When dataList is non-empty, every position below size must index into dataList.
     */
    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment {
        val fragment = TextOnCakeContentFragment()
        val args = Bundle()
        // The position is stored only when the list is non-empty and that entry's items are
        // non-null. Otherwise the page receives an empty bundle.
        if (dataList.isNotEmpty()) {
            dataList[position].items?.let {
                val templates = ArrayList(it)
                if (parentFragment.activity.isNetworkAvailable()) {
                    AdmobApplicationClass.isProVersion
                }
                args.putInt("TEXT_ON_CAKE_DATA_LIST", position)
            }
        }
        fragment.arguments = args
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
