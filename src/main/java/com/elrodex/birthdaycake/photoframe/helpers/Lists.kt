/*
 * Supplies the bottom navigation items as a Context extension declared inside an object, so
 * callers import Lists.menuList or use with(Lists).
 */
package com.elrodex.birthdaycake.photoframe.helpers

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.animatedbottomnav.AnimatedBottomNavigationItem
import com.elrodex.birthdaycake.photoframe.R

object Lists {
    fun Context.menuList(): List<AnimatedBottomNavigationItem> {
        // The list order sets the tab positions: featured, home, my files.
        // ContextCompat.getDrawable may return null for an icon.
        val initialMenu = listOf(
            AnimatedBottomNavigationItem(
                text = getString(R.string.featured),
                icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_featured)
            ),
            AnimatedBottomNavigationItem(
                text = getString(R.string.home),
                icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_home)
            ),
            AnimatedBottomNavigationItem(
                text = getString(R.string.my_file),
                icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_my_files)
            ),
        )

        return initialMenu
    }
}
