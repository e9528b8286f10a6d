/*
 * Creates one page per count up to size, where the page at position p lists the templates that
 * have exactly p+2 photo slots. For each page it filters dataList and appends a copy to the shared
 * static store. It then puts that copy's index in the fragment's arguments so the page can read it
 * back.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrodex.birthdaycake.collagemaker.fragments.utils.Constants
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem

/** For collage layout screen */
class CollageLayoutViewPagerAdapter(
    parentFragment: Fragment, private val dataList: List<TemplateItem>, private val size: Int
) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment {
        val fragment = CollageLayoutContentFragment()
        val bundle = Bundle()
        if (dataList.isNotEmpty()) {
            // Position 0 selects two-photo templates and position 3 selects five-photo ones.
            val listItem = getTemplates(dataList, position + 2)
            val copy = mutableListOf<Any>()
            copy.addAll(listItem)

            // The size is read before the add below, so it equals the index the new copy will
            // occupy. Every createFragment call appends another entry to the store.
            bundle.putInt("COLLAGE_LAYOUT_DATA_LIST", Constants.COLLAGE_LAYOUT_DATA_LIST_STATIC.size)

            Constants.COLLAGE_LAYOUT_DATA_LIST_STATIC.add(copy)
        }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Keeps dataList's order and returns an empty list when no template matches.
     */
    private fun getTemplates(dataList: List<TemplateItem>, splitCounts: Int): List<TemplateItem> {
        val ls = mutableListOf<TemplateItem>()
        dataList.forEach { asset ->
            val splitItemCounts = asset.photoItemList.size
            if (splitItemCounts == splitCounts) {
                ls.add(asset)
            }
        }
        return ls
    }
}
