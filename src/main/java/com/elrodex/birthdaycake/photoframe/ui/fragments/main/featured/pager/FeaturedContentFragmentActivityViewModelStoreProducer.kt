/*
 * Hands out the host activity's ViewModelStore, so view models live with the activity and are
 * shared with it.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeaturedContentFragmentActivityViewModelStoreProducer(
    private val activityViewModelsFragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activityViewModelsFragment.requireActivity().viewModelStore
    }
}
