/*
 * Copies a non-null pro-version flag into the global AdmobApplicationClass.isProVersion and hides
 * the watermark container for pro users or shows it otherwise.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import androidx.lifecycle.Observer
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding

internal class ProVersionObserver(
    private val binding: FragmentCakeTextAndGreetingBinding
) : Observer<Boolean?> {
    override fun onChanged(b: Boolean?) {
        // A null emission leaves both the global flag and the watermark visibility unchanged.
        if (b != null) {
            AdmobApplicationClass.isProVersion = b
            if (b) {
                binding.waterMarkContainer.hide()
            } else {
                binding.waterMarkContainer.show()
            }
        }
    }
}
