/*
 * Returns a lambda that reads the activity's view model store when invoked.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ComponentActivity.defaultStoreProducer(): () -> ViewModelStore = { viewModelStore }
