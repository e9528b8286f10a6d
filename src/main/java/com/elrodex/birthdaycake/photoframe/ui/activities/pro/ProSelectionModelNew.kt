/*
 * Groups one pro plan option's container layout with its price, plan and best-value text views.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.pro

import android.widget.LinearLayout
import android.widget.TextView

data class ProSelectionModelNew(
    var linearLayout: LinearLayout,
    var priceTxtView: TextView,
    var planTxtView: TextView,
    var bestValueTxtView: TextView
)
