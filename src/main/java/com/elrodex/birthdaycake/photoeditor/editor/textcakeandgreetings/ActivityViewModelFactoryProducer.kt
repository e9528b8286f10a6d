/*
 * Hands the fragment its host activity's default ViewModel factory; requireActivity throws if the
 * fragment is detached when invoked.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
