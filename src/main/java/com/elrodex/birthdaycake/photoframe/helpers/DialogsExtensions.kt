/*
 * Builds, but does not show, an untitled, non-cancelable permission dialog for the calling
 * activity. Its texts come from the arguments, its width is 70% of the screen and its height wraps
 * the content. Each button dismisses the dialog before running its action, and the caller must
 * call show().
 */
package com.elrodex.birthdaycake.photoframe.helpers

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.elrodex.birthdaycake.photoframe.databinding.DialogPermissionsLayoutBinding

fun Activity.createPermissionsDialog(
    permTitle: String,
    permDesc: String,
    acceptBtnText: String,
    declineBtnText: String,
    acceptAction: () -> Unit,
    declineAction: () -> Unit,
    permImage:Int?=null
): Dialog {
    return Dialog(this).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps don't close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false)
        val binding = DialogPermissionsLayoutBinding.inflate(LayoutInflater.from(this@createPermissionsDialog))
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // For example, a 1080-pixel-wide screen gives a dialog 756 pixels wide.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.7).toInt() // 70% of screen width
        val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT // Set height dynamically
        window?.setLayout(dialogWidth, dialogHeight)



        binding.permissionTitle.text = permTitle
        binding.permissionDescTv.text = permDesc
        binding.acceptBtn.text = acceptBtnText
        binding.declineBtn.text = declineBtnText

        // Without permImage, the illustration keeps whatever visibility the layout sets.
        if(permImage!=null){
            binding.permissionIllustrationIv.visibility = View.VISIBLE
            binding.permissionIllustrationIv.setImageResource(permImage)
        }

        binding.acceptBtn.setOnClickListener {
            dismiss()
            acceptAction()
        }

        binding.declineBtn.setOnClickListener {
            dismiss()
            declineAction()
        }


    }
}
