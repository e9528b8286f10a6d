/*
 * Adapts a plain (Any?) -> Unit lambda into a LiveData Observer. Equality and hashing come from
 * the wrapped lambda, so two wrappers around the same lambda count as the same observer.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
