package com.elrodex.birthdaycake.collagemaker.fragments.collage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Lazily supplies the [ViewModelStore] of the activity hosting [fragment].
 */
internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached to an activity when the
        // store is first requested.
        return fragment.requireActivity().viewModelStore
    }
}
