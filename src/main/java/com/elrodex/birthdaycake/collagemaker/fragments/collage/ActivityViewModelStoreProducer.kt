/*
 * Returns the host activity's view-model store, so view models kept there outlive the fragment and
 * are shared by the activity's fragments.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
