/*
 * Label text and an optional icon for one tab, passed to setItems.
 */
package com.example.animatedbottomnav

import android.graphics.drawable.Drawable

class AnimatedBottomNavigationItem(val text: String, val icon: Drawable?)
