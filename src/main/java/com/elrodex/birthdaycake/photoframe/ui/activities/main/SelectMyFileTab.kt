/*
 * Selects bottom-nav tab index 2 and then navigates to the my-file destination, so the tab is
 * highlighted before the screen changes.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.databinding.ActivityMainBinding

class SelectMyFileTab(private val binding: ActivityMainBinding, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        binding.bottomNav.selectTab(2)
        activity.navController.navigate(NavGraphMainDirections.actionGlobalMyFile())
    }

}
