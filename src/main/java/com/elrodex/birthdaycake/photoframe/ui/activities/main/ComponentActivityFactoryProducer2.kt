/*
 * Returns a lambda that reads the activity's default view model factory when called.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ComponentActivity.viewModelsFactoryProducer(): () -> ViewModelProvider.Factory =
    { defaultViewModelProviderFactory }
