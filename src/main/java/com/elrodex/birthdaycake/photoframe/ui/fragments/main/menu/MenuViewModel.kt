/*
 * An empty Hilt-injected ViewModel with no state, dependencies or methods.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MenuViewModel @Inject constructor(

):ViewModel() {

}
