/*
 * Returns the host activity's default ViewModel factory, read on each call, so the fragment must
 * be attached then.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
