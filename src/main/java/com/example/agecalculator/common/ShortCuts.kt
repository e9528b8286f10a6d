/*
 * Extension letting any Context show a short-duration toast in one call.
 */
package com.example.agecalculator.common

import android.content.Context
import android.widget.Toast

fun Context.showToast(msg: String){
    Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
}
