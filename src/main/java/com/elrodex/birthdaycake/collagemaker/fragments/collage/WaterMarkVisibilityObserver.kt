/*
 * Keeps the watermark and AdmobApplicationClass.isProVersion in step with each non-null Boolean it
 * receives.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding

class WaterMarkVisibilityObserver(
    private val binding: FragmentCollageEditorBinding
) :(Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        // Null changes nothing. True hides the watermark and false shows it, and either value is
        // also stored as isProVersion.
        if (b!=null){
            if (b){
                binding.waterMarkContainer.hide()
            }else{
                binding.waterMarkContainer.show()
            }
            AdmobApplicationClass.isProVersion = b }
    }

}
