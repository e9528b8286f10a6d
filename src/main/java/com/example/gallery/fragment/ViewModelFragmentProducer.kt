/*
 * Returns the same fragment on every call, for use as a producer.
 */
package com.example.gallery.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
