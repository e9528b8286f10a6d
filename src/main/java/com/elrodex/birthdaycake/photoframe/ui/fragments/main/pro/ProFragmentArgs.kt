/*
 * Holds the pro screen's two boolean navigation flags and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "fromMain" and "showAd". Every writer and reader uses the same
 * two key strings, so a value written by one side is read back unchanged by the other. A missing
 * key is read as false in both readers, so a screen opened with no arguments gets two false flags.
 * The readers differ on a key that is present but null: the Bundle reader still yields false,
 * while the SavedStateHandle reader throws IllegalArgumentException.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProFragmentArgs(
    val fromMain: Boolean = false,
    val showAd: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromMain", this.fromMain)
        result.putBoolean("showAd", this.showAd)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromMain", this.fromMain)
        result.set("showAd", this.showAd)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProFragmentArgs {
            // Makes sure any parcelled contents of the bundle are unmarshalled with this app's
            // class loader before the keys are read.
            bundle.classLoader = ProFragmentArgs::class.java.classLoader
            val _fromMain: Boolean
            if (bundle.containsKey("fromMain")) {
                // getBoolean also returns false if the key holds a value that is not a boolean, so
                // a mistyped entry reads as false instead of failing.
                _fromMain = bundle.getBoolean("fromMain")
            } else {
                _fromMain = false
            }
            val _showAd: Boolean
            if (bundle.containsKey("showAd")) {
                _showAd = bundle.getBoolean("showAd")
            } else {
                _showAd = false
            }
            return ProFragmentArgs(_fromMain, _showAd)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProFragmentArgs {
            val _fromMain : Boolean?
            if (savedStateHandle.contains("fromMain")) {
                _fromMain = savedStateHandle["fromMain"]
                // A stored null cannot become a non-null Boolean, so it is rejected here instead
                // of silently becoming false.
                if (_fromMain == null) {
                    throw IllegalArgumentException("Argument \"fromMain\" of type boolean does not support null values")
                }
            } else {
                _fromMain = false
            }
            val _showAd : Boolean?
            if (savedStateHandle.contains("showAd")) {
                _showAd = savedStateHandle["showAd"]
                if (_showAd == null) {
                    throw IllegalArgumentException("Argument \"showAd\" of type boolean does not support null values")
                }
            } else {
                _showAd = false
            }
            return ProFragmentArgs(_fromMain, _showAd)
        }
    }
}
