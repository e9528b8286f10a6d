/*
 * Supplies CreationExtras for a ViewModel lookup. It uses whatever the optional producer returns
 * and falls back to the host activity's defaults when that is absent or null.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws if the fragment is not attached at call time.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
