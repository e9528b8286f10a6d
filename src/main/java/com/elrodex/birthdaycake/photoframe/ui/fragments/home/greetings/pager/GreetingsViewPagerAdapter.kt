/*
 * Creates one GreetingsContentFragment per ViewPager2 page. The page count is held apart from the
 * frame list and is set through updateItemCounts. Each fragment's arguments carry only its page
 * position.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.isNetworkAvailable
import com.elrodex.birthdaycake.myassets.helpers.enums.RVTags
import com.elrodex.birthdaycake.myassets.repositories.models.Frames

class GreetingsViewPagerAdapter(
    private val parentFragment: Fragment, private var dataList: List<Frames>, private var size: Int
) : FragmentStateAdapter(parentFragment) {

    /**
     * Returns the stored size rather than dataList.size, so the two can differ. createFragment
     * indexes dataList by position whenever the list is non-empty.
     */
    override fun getItemCount(): Int {
        return size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = GreetingsContentFragment()

        val bundle = Bundle().apply {
            if (dataList.isNotEmpty()) {
                dataList[position].items?.let { frames ->
                    val mFrames: java.util.ArrayList<Any> = java.util.ArrayList(frames)
                    // Prepare list of Ad holder positions
                    if (parentFragment.activity.isNetworkAvailable() && !AdmobApplicationClass.isProVersion) {
                        // Ad markers are placed by list size. With 18 frames, inserting at index
                        // 3, then 9, then the end gives 21 entries. With 8 frames, index 3 and the
                        // end give 10. With 4 to 7 frames, only index 3 is used.
                        if (mFrames.size >= 18) {
                            mFrames.add(3, RVTags.AD_VIEW.title)
                            mFrames.add(9, RVTags.AD_VIEW.title)
                            mFrames.add(RVTags.AD_VIEW.title)
                        } else if (mFrames.size >= 8) {
                            mFrames.add(3, RVTags.AD_VIEW.title)
                            mFrames.add(RVTags.AD_VIEW.title)
                        } else if (mFrames.size >= 4) {
                            mFrames.add(3, RVTags.AD_VIEW.title)
                        }
                    }

                    // This key is set only when dataList is non-empty and the page's items are
                    // non-null; otherwise the fragment gets an empty bundle.
                    putInt("GREETINGS_DATA_LIST",position)
                }
            }
        }
        fragment.arguments = bundle
        return fragment
    }
    /**
     * Only stores the count that getItemCount returns.
     */
    fun updateItemCounts(size: Int) {
        this.size = size
    }
    fun updateDataList(dataList: List<Frames>) {
        this.dataList =  dataList
        notifyDataSetChanged()
    }
}
