/*
 * Gives a ViewPager2 one new FeaturedContentFragment per page, passing only the page index in the
 * arguments rather than the data.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrodex.birthdaycake.myassets.repositories.models.Featured

class FeaturedViewPagerAdapter(
    fragment: Fragment,
    private var dataList: List<Featured>,
    private var size: Int
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return size
    }

    override fun createFragment(position: Int): Fragment {
        val fragmentInstance = FeaturedContentFragment()
        val bundle = Bundle()
        // The index is stored only when the list is non-empty and that entry's items are not null;
        // otherwise the fragment gets an empty bundle. With a non-empty list, size must not exceed
        // its length.
        if (dataList.isNotEmpty() && dataList[position].items != null) {
            bundle.putInt("FEATURED_DATA_LIST", position)
        }
        fragmentInstance.arguments = bundle
        return fragmentInstance
    }

    /**
     * Unlike updateDataList, this does not notify the pager.
     */
    fun updateItemCounts(size: Int) {
        this.size = size
    }

    fun updateDataList(dataList: List<Featured>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
