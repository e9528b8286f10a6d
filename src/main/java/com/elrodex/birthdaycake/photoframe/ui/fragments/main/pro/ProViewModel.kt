/*
 * Empty Hilt-injected ViewModel for the pro screen; it holds no state or logic.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProViewModel @Inject constructor(): ViewModel() {
}
