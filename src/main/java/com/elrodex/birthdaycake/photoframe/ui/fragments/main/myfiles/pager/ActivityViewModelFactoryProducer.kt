/*
 * Yields the hosting activity's default ViewModelProvider.Factory on each invoke; requireActivity
 * throws unless the fragment is attached then.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProducer(val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
