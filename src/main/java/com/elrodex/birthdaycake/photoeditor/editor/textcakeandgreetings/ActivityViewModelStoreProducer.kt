/*
 * Returns the host activity's ViewModelStore, so ViewModels created through it are scoped to that
 * activity.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
