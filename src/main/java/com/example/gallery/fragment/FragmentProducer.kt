/*
 * Wraps one fragment as a function that returns it on every call.
 */
package com.example.gallery.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
