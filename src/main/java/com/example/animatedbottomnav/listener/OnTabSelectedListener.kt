/*
 * Callback that AnimatedBottomNavigation calls with the newly selected tab's index.
 */
package com.example.animatedbottomnav.listener

interface OnTabSelectedListener {
    fun onTabSelected(position: Int)
}
