/*
 * Returns the host activity's ViewModelStore, so ViewModels created with it are scoped to that
 * activity.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
