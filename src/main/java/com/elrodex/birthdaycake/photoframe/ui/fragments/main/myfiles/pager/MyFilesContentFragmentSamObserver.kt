/*
 * Adapts a Kotlin function into a lifecycle Observer, passing each changed value, null included,
 * straight to it.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MyFilesContentFragmentSamObserver<T>(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer adapter wrapping the same function delegate, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    /**
     * Matches equals by hashing the delegate.
     */
    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
