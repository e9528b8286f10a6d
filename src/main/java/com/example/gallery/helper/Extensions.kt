package com.example.gallery.helper

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.example.mobileads.helper.hide as hideView
import com.example.mobileads.helper.show as showView
import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.photoframe.helpers.printLog as printFragmentLog

// The gallery's names for helpers that mobileads and photoframe hold; each one calls theirs.

fun View.hide() = hideView()

fun View.show() = showView()

fun Context.showToasts(msg: String) = showToast(msg)

fun Fragment.printLog(msg: String) = printFragmentLog(msg)
