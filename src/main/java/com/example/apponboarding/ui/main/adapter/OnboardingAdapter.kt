/*
 * Supplies a ViewPager2 with a fixed set of three onboarding pages, creating a fresh fragment for
 * each position when FragmentStateAdapter asks for one.
 */
package com.example.apponboarding.ui.main.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.apponboarding.ui.main.fragmet.FragmentOnBoardingOne
import com.example.apponboarding.ui.main.fragmet.FragmentOnBoardingThree
import com.example.apponboarding.ui.main.fragmet.FragmentOnBoardingTwo

class OnboardingAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 3
    }
    override fun createFragment(position: Int): Fragment {
        // Positions must stay within 0..2 to match getItemCount; any other position throws, so
        // adding a page means changing both methods.
        return when(position){
            0->{
                FragmentOnBoardingOne()
            }
            1->{
                FragmentOnBoardingTwo()
            }
            2->{
                FragmentOnBoardingThree()
            }else -> {throw IllegalStateException("Unexpected position: $position")
            }
        }
    }
}
