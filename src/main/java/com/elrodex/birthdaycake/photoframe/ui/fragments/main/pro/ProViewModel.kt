package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro

import androidx.lifecycle.ViewModel

import javax.inject.Inject

/**
 * It holds no state. The empty injectable constructor only lets Hilt create it.
 */
class ProViewModel @Inject constructor(): ViewModel() {
}
