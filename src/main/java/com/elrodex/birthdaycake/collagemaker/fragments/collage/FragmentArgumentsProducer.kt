/*
 * Lazily supplies a fragment's arguments Bundle when invoked, throwing IllegalStateException
 * instead of returning null when the fragment has none.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return arguments
    }
}
