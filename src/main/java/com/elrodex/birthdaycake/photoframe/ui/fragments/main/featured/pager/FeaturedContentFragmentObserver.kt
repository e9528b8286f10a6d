/*
 * Wraps a one-argument lambda as a LiveData Observer whose identity follows the wrapped lambda.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FeaturedContentFragmentObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda compare equal, and hashCode below agrees with this.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
