/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each onChanged value straight to it.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentLiveDataObserver : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    internal constructor(function: (Any?) -> Unit) {

        this.function = function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda compare equal and hash alike, since both checks use
        // the wrapped function.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
