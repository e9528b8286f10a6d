/*
 * Returns the host activity's default ViewModel factory, for view models shared at activity scope.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeaturedContentFragmentActivityViewModelFactoryProducer(
    private val activityViewModelsFragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return activityViewModelsFragment.requireActivity().defaultViewModelProviderFactory
    }
}
