/*
 * Returns a lambda giving the activity's view model store, read at call time.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ComponentActivity.viewModelsStoreProducer(): () -> ViewModelStore = { viewModelStore }
