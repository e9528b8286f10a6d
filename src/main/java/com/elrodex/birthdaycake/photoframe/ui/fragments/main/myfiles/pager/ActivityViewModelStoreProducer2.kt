/*
 * Gives the activity's ViewModelStore, looked up per call; requireActivity throws if the fragment
 * is not attached then.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
