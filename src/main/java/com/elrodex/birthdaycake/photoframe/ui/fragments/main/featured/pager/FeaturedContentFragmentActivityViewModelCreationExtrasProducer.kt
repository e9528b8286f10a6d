package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies extras for an activity-scoped ViewModel; requireActivity runs only in the fallback and
 * throws when the fragment is detached.
 */
class FeaturedContentFragmentActivityViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activityViewModelsFragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when there is no producer or it yields null
        return extrasProducer?.invoke()
            ?: activityViewModelsFragment.requireActivity().defaultViewModelCreationExtras
    }
}
