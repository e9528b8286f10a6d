package com.elrodex.birthdaycake.collagemaker.fragments.collage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Lazily supplies the default [ViewModelProvider.Factory] of the activity
 * hosting [fragment].
 */
internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This is read on each call, so the fragment must be attached at that moment or
        // requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
