/*
 * Returns a lambda that yields the activity's default view model factory each time it runs.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ComponentActivity.defaultFactoryProducer(): () -> ViewModelProvider.Factory =
    { defaultViewModelProviderFactory }
