/*
 * Returns the host activity's default view-model factory, so view models built with it use the
 * activity's factory rather than the fragment's.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
