/*
 * Supplies ViewModel creation extras: the given producer's result when that is non-null, and
 * otherwise the host activity's default extras.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
