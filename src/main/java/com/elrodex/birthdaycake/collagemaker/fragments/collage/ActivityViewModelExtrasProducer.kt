/*
 * Supplies view model CreationExtras lazily: the given producer's result, or, when no producer was
 * passed, the host activity's default extras.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // requireActivity() throws while the fragment is detached.
        val defaultFactory = { fragment.requireActivity().defaultViewModelCreationExtras }
        return extrasProducer?.invoke() ?: defaultFactory.invoke()
    }
}
