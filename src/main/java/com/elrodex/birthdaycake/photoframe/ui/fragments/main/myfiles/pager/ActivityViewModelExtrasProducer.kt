/*
 * Supplies CreationExtras for view model creation: the given producer's result if one is set, else
 * the hosting activity's defaults.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val fragment: Fragment): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {

        var defaultViewModelCreationExtras: CreationExtras? = extrasProducer?.invoke()
        if (defaultViewModelCreationExtras == null) {
            // requireActivity throws IllegalStateException when the fragment has no attached
            // activity.
            defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        }
        return defaultViewModelCreationExtras
    }
}
