package com.example.gallery.helper

import android.content.Context
import androidx.fragment.app.Fragment

// The plain-call forms that callers use beside the extensions in Extensions.kt (one file each,
// as both compile to the same JVM signature).

fun showToasts(context: Context, msg: String) = context.showToasts(msg)

fun printLog(fragment: Fragment, msg: String) = fragment.printLog(msg)
