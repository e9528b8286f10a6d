/*
 * Builds the app's dialogs as Activity extensions, and launches outside screens through intents.
 * Each builder inflates a view-binding layout into a Dialog (a BottomSheetDialog for discard) with
 * no title and a transparent window, wires button clicks to caller lambdas, and returns the dialog
 * without showing it. Premium buttons read the shared AdmobApplicationClass.isProVersion flag when
 * clicked. The feedback dialog works with updateDialogContent: a screenshot file stored as a view
 * tag by the latter is what the submit button later sends. The remaining helpers open the store
 * page, sharing and email chooser, copy a content URI into a cache file, and debounce clicks.
 */
package com.elrodex.birthdaycake.myassets.helpers

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.crosspromo.adapter.CrossPromoAppsRV
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.crosspromo.helper.openUrl
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.preLoadRewardedInterstitial
import com.example.mobileads.helper.showNativeExitAndDiscard
import com.example.mobileads.helper.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.databinding.ConnectToNetworkDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.DiscardDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.ExitDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.FeedbackDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.InfoDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.LoadingDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.OopsIssueDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.PreRewardedDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.RateUsDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.WatermarkDialogBinding
import com.elrodex.birthdaycake.myassets.databinding.WatermarkEditorDialogBinding
import com.elrodex.birthdaycake.myassets.helpers.adapter.FeedbackRV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Not cancelable, so the back key handled below and a dismiss() call from the caller are the only
 * ways to close it.
 */
fun Activity.createLoadingDialog(text: String, backPressAction: () -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: LoadingDialogBinding = LoadingDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)
    bind.text.text = text

    // The listener returns true for every key, so no key event reaches the dialog's default
    // handling. Only a back-key release runs backPressAction and then dismisses.
    dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent? ->
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event!!.action == KeyEvent.ACTION_UP)) {
            backPressAction()
            dialogInterface!!.dismiss()
        }
        true
    })
    return dialog
}

/**
 * Cancelable by back or outside touch. The watch-ad button runs action before dismissing, while
 * the premium button dismisses first and then either runs proAction or shows a toast for pro
 * users.
 */
fun Activity.createWaterMarkDialog(action: () -> Unit, proAction: () -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: WatermarkDialogBinding = WatermarkDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)

    val spannableString =
        SpannableString(bind.descriptionTv.text)
    // Colours the characters at indices 8 to 17 (end index 18 is exclusive) of the text the layout
    // supplies. SpannableString.setSpan throws if that text is shorter than 18 characters.
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                this, R.color.purple
            )
        ), 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    bind.descriptionTv.text = spannableString
    bind.cancelIv.setOnClickListener { dialog.dismiss() }
    bind.watchAdCv.setOnClickListener { action();dialog.dismiss() }
    bind.goPremiumCv.setOnClickListener {
        dialog.dismiss()
        // The pro flag is read when the button is clicked, not when the dialog is built.
        if (!AdmobApplicationClass.isProVersion) proAction()
        else showToast("Already Purchases")
    }
    return dialog
}

/**
 * Preloads a rewarded ad, then counts down five seconds. When the countdown ends, the dialog
 * closes and action runs, unless the dialog was dismissed first.
 */
fun Activity.createWaterMarkEditorDialog(action: () -> Unit, goProAction: () -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: WatermarkEditorDialogBinding =
        WatermarkEditorDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)
    preLoadRewardedInterstitial()
    // timeCounter is tracked apart from millisUntilFinished. Each tick subtracts 1000, so the
    // first tick shows "4s", the next "3s", and so on.
    var timeCounter: Int = 5000
    val timer: CountDownTimer =
        object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeCounter -= 1000
                bind.watchAdTv.text = "Ad Starting in ... ${timeCounter / 1000}s"
            }

            override fun onFinish() {
                // Dismissing triggers the dismiss listener below, which cancels a timer that has
                // already finished; action still runs after it.
                dialog.dismiss()
                action()
            }
        }
    timer.start()
    bind.cancelCv.setOnClickListener { dialog.dismiss() }
    bind.cancelIv.setOnClickListener { dialog.dismiss() }
    bind.goProCv.setOnClickListener {
        dialog.dismiss()
        if (!AdmobApplicationClass.isProVersion) goProAction()
        else showToast("Already Purchased")
    }
    // Every way of closing, whether the cancel button, the close icon or go-pro, cancels the timer
    // here, so action never fires after the user backs out.
    dialog.setOnDismissListener {
        timer.cancel()
    }
    return dialog
}

/**
 * Same countdown flow as createWaterMarkEditorDialog, with a caller-supplied title and
 * description. The ad action runs only from onFinish.
 */
fun Activity.createPreRewardedDialog(
    title: String,
    description: String,
    action: () -> Unit,
    goProAction: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: PreRewardedDialogBinding =
        PreRewardedDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)
    preLoadRewardedInterstitial()
    var timeCounter: Int = 5000
    val timer: CountDownTimer =
        object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeCounter -= 1000
                bind.watchAdTv.text = "Ad Starting in ... ${timeCounter / 1000}s"
            }

            override fun onFinish() {
                dialog.dismiss()
                action()
            }
        }
    timer.start()
    bind.titleTv.text = title
    bind.descriptionTv.text = description
    bind.goProCv.setOnClickListener {
        dialog.dismiss()
        if (!AdmobApplicationClass.isProVersion) goProAction()
        else showToast("Already Purchased")
    }
    bind.cancelIv.setOnClickListener { dialog.dismiss() }
    bind.cancelCv.setOnClickListener { dialog.dismiss() }
    bind.watchAdCv.setOnClickListener { }
    dialog.setOnDismissListener {
        timer.cancel()
    }

    return dialog
}

/**
 * Not cancelable, so the close button is the only way out. It dismisses before calling onDismiss.
 */
fun Activity.createConnectInternetDialog(onDismiss: () -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: ConnectToNetworkDialogBinding =
        ConnectToNetworkDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)

    bind.closeBtn.setOnClickListener {
        dialog.dismiss()
        onDismiss()
    }
    return dialog
}

/**
 * Both buttons take the identical path: dismiss, then onDismiss.
 */
fun Activity.createOopsIssueDialog(onDismiss: () -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: OopsIssueDialogBinding =
        OopsIssueDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)

    bind.closeBtn.setOnClickListener {
        dialog.dismiss()
        onDismiss()
    }

    bind.submitBtn.setOnClickListener {
        dialog.dismiss()
        onDismiss()
    }
    return dialog
}

/**
 * Cancelable. The button only dismisses and reports nothing back to the caller.
 */
fun Activity.createInfoDialog(title: String, text: String, buttonText: String): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: InfoDialogBinding = InfoDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)
    bind.title.text = title
    bind.text.text = text
    bind.rightBtn.text = buttonText

    bind.rightBtn.setOnClickListener { dialog.dismiss() }
    return dialog
}

/**
 * The native ad is loaded into the medium layout by the ads helper. The crossPromoList items feed
 * the recommended list unless the user is pro.
 */
fun Activity.createExitDialog(
    firebase: FirebaseAnalyticsService,
    placement: String,
    isProVersion: Boolean,
    onLeftBtnAction: () -> Unit,
    onRightBtnAction: () -> Unit,
    backPressAction: () -> Unit,
    crossPromoList: List<CrossPromoItem>,
): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: ExitDialogBinding = ExitDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)

    showNativeExitAndDiscard(
        com.example.mobileads.R.layout.medium_native_ad,
        bind.nativeContainer,
        bind.mediumNativeLayout.adContainer,
        bind.mediumNativeLayout.shimmerViewContainer,
        false,
        {},
        {},
    )

    // The placement's promos fill the recommended list; pro users get no list.
    if (isProVersion) bind.recommendedAppsRv.visibility = View.GONE
    else bind.recommendedAppsRv.adapter = CrossPromoAppsRV(firebase, placement, getString(R.string.app_name), crossPromoList) {
        // Blank URLs are ignored, so tapping an item without a link does nothing.
        if (it.isNotBlank()) openUrl(Uri.parse(it))
    }

    // Each callback runs before the dismissal. The isShowing check skips the dismiss if the
    // callback already closed the dialog.
    bind.leftBtn.setOnClickListener {
        onLeftBtnAction()
        if (dialog.isShowing) dialog.dismiss()
    }
    bind.rightBtn.setOnClickListener {
        onRightBtnAction()
        if (dialog.isShowing) dialog.dismiss()
    }
    bind.closeExitDialog.setOnClickListener {
        try {
            if (dialog.isShowing) dialog.dismiss()

        } catch (e: Exception) {
        }
    }

    // Back is consumed here, so it never triggers the default cancel. Unlike the close icon, it
    // runs backPressAction before closing.
    dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent? ->
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event!!.action == KeyEvent.ACTION_UP)) {
            backPressAction()
            if (dialog.isShowing) dialogInterface!!.dismiss()
        }
        true
    })
    return dialog
}

/**
 * Cancelable. The rating is read only when the right button is clicked.
 */
fun Activity.createRateDialog(onClickAction: (rating: Int) -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: RateUsDialogBinding = RateUsDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)
    bind.rateUsRateBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->

    }
    bind.closeExitDialog.setOnClickListener {
        try {
            if (dialog.isShowing) dialog.dismiss()

        } catch (e: Exception) {
        }
    }
    bind.rightBtn.setOnClickListener {
        // Float stars are truncated, so 3.5 becomes 3 and an untouched bar gives 0.
        onClickAction(bind.rateUsRateBar.rating.toInt())

        dialog.dismiss()
    }

    return dialog
}



fun Activity.createFeedbackDialog(
    text: String?,

    image: File?,
    onClickAction: (sendText: String, sendFile: File?) -> Unit,

    selectImage: (text: String) -> Unit
): Dialog {
    // The fullscreen theme makes the dialog cover the whole screen instead of floating.
    val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // ADJUST_NOTHING keeps the layout from resizing or panning when the keyboard opens.
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    val bind: FeedbackDialogBinding = FeedbackDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)

    // A null text or image leaves the layout's defaults in place, so a rebuilt dialog can restore
    // what the user had typed.
    text?.let {
        bind.descriptionEdtv.setText(it)
    }
    image?.let {
        Glide.with(this.applicationContext).load(image)
            .into(bind.screenshotIv)
    }
    // Selecting a suggestion appends it with a leading space. Deselecting removes it from the
    // text.
    bind.feedbacksRv.adapter = FeedbackRV {
        if (it.selected) bind.descriptionEdtv.text?.append(" ${it.text}")
        else {
            // replace removes every occurrence of the suggestion but leaves its space, so "hi
            // Slow" with "Slow" deselected becomes "hi ".
            val message: String? = bind.descriptionEdtv.text?.toString()?.replace(it.text, "")
            message?.let { it1 -> bind.descriptionEdtv.setText(it1) }
        }
    }
    bind.backIv.setOnClickListener { dialog.dismiss() }
    // Hands the typed text to selectImage before closing, so the caller can restore it in a new
    // dialog or through updateDialogContent.
    bind.addImage.setOnClickListener {
        bind.descriptionEdtv.text?.toString()?.let { it1 -> selectImage(it1) }
        dialog.dismiss()
    }
    bind.submitBtn.setOnClickListener {
        val description = bind.descriptionEdtv.text?.toString() ?: ""
        // Sends the image set later through updateDialogContent, or else the one passed in when
        // the dialog was built.
        val sendImage = bind.screenshotIv.getTag(R.id.screenshot_iv) as? File ?: image
        onClickAction(description, sendImage)
        dialog.dismiss()
    }

    return dialog

}

/**
 * Must be called on a dialog built by createFeedbackDialog. Both views are looked up by id, and a
 * missing view would make the setText or setTag call throw.
 */
fun Dialog.updateDialogContent(context: Context, feedback: String?, image: File?) {
    feedback?.let {
        findViewById<AppCompatEditText>(R.id.description_edtv).setText(it)
    }

    image?.let {
        val screenshotIv = findViewById<ImageView>(R.id.screenshot_iv)
        // The file is stored under the view's own id as the tag key, which is the key the submit
        // button reads.
        screenshotIv.setTag(R.id.screenshot_iv, it)
        Glide.with(context)
            .load(it)
            .into(screenshotIv)
    }

}

/**
 * A bottom sheet that shows a small native ad above the title, the text and two buttons.
 */
fun Activity.createDiscardDialog(
    title: String,
    text: String,
    rightButtonText: String,
    leftButtonText: String,
    discardCallback: () -> Unit,
    discardDismissCallback: () -> Unit
): BottomSheetDialog {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val bind: DiscardDialogBinding = DiscardDialogBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(bind.root)
    bind.title.text = title
    bind.text.text = text
    bind.rightBtn.text = rightButtonText


    showNativeExitAndDiscard(
        com.example.mobileads.R.layout.small_native_ad,
        bind.nativeContainer,
        bind.smallNativeLayout.adContainer,
        bind.smallNativeLayout.shimmerViewContainer,
        false,
        {},
        {},
    )

    // Dismisses before running discardCallback. The dismiss listener below then reports the
    // dismissal too, so both callbacks run on discard.
    bind.rightBtn.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
        discardCallback()
    }
    bind.leftBtn.text = leftButtonText
    // Only dismisses, so only discardDismissCallback runs.
    bind.leftBtn.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
    }
    // This runs on every dismissal, including both buttons and swipe-down, so it is the one place
    // that calls discardDismissCallback.
    dialog.setOnDismissListener {
        discardDismissCallback()
    }
    return dialog
}

/**
 * Splits on commas and parses each piece into the array, which is sized to the number of pieces.
 */
fun String.convertStringToFloatArray(): FloatArray {
    val strArray: List<String> = this.split(",")
    val floatArray = FloatArray(strArray.size)

    // Parsing stops at the first bad piece, and that slot and all later ones stay 0. "1.5,x,4"
    // gives [1.5, 0.0, 0.0], and an empty string gives [0.0].
    try {
        val sizeOfFA: Int = floatArray.size
        for (i in 0 until sizeOfFA) {
            floatArray[i] = (strArray[i]).toFloat()
        }
    } catch (e: NumberFormatException) {
    }
    return floatArray
}

/**
 * Opens the store listing for this app's own package name. Any failure to launch is only printed.
 */
fun Activity.rateUs() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    } catch (e: SecurityException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens a fixed web page through ACTION_VIEW. A missing browser or any other exception is printed,
 * not rethrown.
 */
fun Activity.privacyPolicy() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("http://vendor.example/privacy-policy.html")
            )
        )
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    } catch (e: SecurityException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Offers a plain-text share through the system chooser, with appName as the subject.
 */
fun Activity.shareApp(appName: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
        var shareMessage = "\nLet me recommend you this application\n\n"
        // trimIndent drops the leading blank line, so the text becomes the recommendation line, an
        // empty line, then the store address.
        shareMessage =
            "${shareMessage}https://play.google.com/store/apps/details?id=$packageName".trimIndent()
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(shareIntent, "choose one"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns true once the chooser is started and false on any exception.
 */
fun Activity.feedbackEmail(email: String, feedback: List<String>): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // An empty list throws here, which the catch turns into a false return.
        intent.putExtra(Intent.EXTRA_SUBJECT, feedback[0])
        var suggestions: String = ""
        for (ite in feedback) {
            // Each item gets a leading space. ["Bug", "Slow"] gives subject "Bug" and body "To
            // Maker Team,  Bug Slow", with two spaces after the comma.
            suggestions += " $ite"
        }
        intent.putExtra(Intent.EXTRA_TEXT, "To Maker Team, " + suggestions)
        startActivity(Intent.createChooser(intent, "Send Feedback:"))
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Same chooser flow with one feedback string. The subject carries Constants.feedBackVersionName.
 */
fun Activity.feedbackEmail(email: String, feedback: String): Boolean {
    return try {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback to Cake Frame V${Constants.feedBackVersionName}")
        var suggestions: String = ""
        suggestions += " $feedback"
        intent.putExtra(Intent.EXTRA_TEXT, "To Maker Team, $suggestions")
        startActivity(Intent.createChooser(intent, "Send Feedback:"))
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * A null file does nothing at all. Otherwise the file is shared through FileProvider as
 * EXTRA_STREAM along with the feedback text.
 */
fun Activity.feedbackEmail(
    email: String, feedback: String, imagePath: File?
) {
    imagePath?.let {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/email"
            // On API 30+, read access to the attachment URI is granted. Older versions check for a
            // handler first.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                intent.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        this, "com.elrodex.birthdaycake.photoframe.provider", it
                    )
                )
                intent.putExtra(Intent.EXTRA_TEXT, feedback)
                // Assigning flags replaces any flags set before instead of adding to them.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(Intent.createChooser(intent, "Choose Your choice"))
            } else {
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                intent.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        this, "com.elrodex.birthdaycake.photoframe.provider", it
                    )
                )
                intent.putExtra(Intent.EXTRA_TEXT, feedback)
                // If no app can handle the intent, a toast is shown instead of starting the
                // chooser.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(intent, "Choose Your choice"))
                } else {
                    showToast("App Not Installed")
                }
            }
        } catch (e: IllegalArgumentException) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths. That case is logged and a toast is shown, while other
            // exceptions propagate.
            e.printStackTrace()
            Log.e("Jordan", Unit.toString())
            Log.e("Jordan", e.message.toString())
            showToast("Oops! Something went wrong...")
        }
    }
}

/**
 * Copies the content behind this URI into the app cache directory and returns that file.
 */
@Throws(IOException::class)
fun Uri.fileFromContentUri(context: Context): File {
    // Preparing Temp file name
    val fileExtension = getFileExtension(context, this)
    // The extension comes from the URI's MIME type, so "image/png" gives "temporary_file.png" and
    // an unknown type gives "temporary_file".
    val fileName = "temporary_file" + if (fileExtension != null) ".$fileExtension" else ""

    // Creating Temp file
    val tempFile = File(context.cacheDir, fileName)
    // The name is fixed, so every call reuses the same file. FileOutputStream truncates it, and
    // the next copy replaces the previous one.
    tempFile.createNewFile()

    try {
        FileOutputStream(tempFile).use { oStream ->
            val inputStream = context.contentResolver.openInputStream(this)

            // If the resolver returns no stream, the file is left empty.
            inputStream?.use {
                copy(inputStream, oStream)
            }
            oStream.flush()
        }
    } catch (e: Exception) {
        // Copy errors are printed and the file is still returned, possibly empty or partly
        // written.
        e.printStackTrace()
    }

    return tempFile
}

/**
 * Looks up the MIME type from the content resolver and maps it to a file extension.
 */
private fun getFileExtension(context: Context, uri: Uri): String? {
    val mimeType: String? = context.contentResolver.getType(uri)
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}

@Throws(IOException::class)
private fun copy(source: InputStream, target: OutputStream) {
    // Copies in 8 KB chunks until read returns -1 at end of stream. The target is not closed here.
    val buf = ByteArray(8192)
    var length: Int
    while (source.read(buf).also { length = it } > 0) {
        target.write(buf, 0, length)
    }
}

/**
 * Disables the view, runs action, and re-enables it 1000 ms later. Clicks in between find the view
 * disabled and are ignored.
 */
fun View.safeClick(action: () -> Unit) {
    if (this.isEnabled) {
        this.isEnabled = false
        action()
        this.postDelayed({
            this.isEnabled = true
        }, 1000)
    }
}

/**
 * Returns null on any exception, for example a path outside the provider's paths. It uses the same
 * authority string as feedbackEmail.
 */
fun Context.getUriOfPath(path: String): Uri? {
    val uri: Uri?
    try {
        uri = FileProvider.getUriForFile(
            this, "com.elrodex.birthdaycake.photoframe.provider", File(path)
        )
    } catch (e: Exception) {
        return null
    }

    return uri
}

/**
 * Starts MainActivity by class name. CLEAR_TASK with NEW_TASK removes the current task's
 * activities, and NEW_TASK lets a non-Activity context start it. Any exception is ignored.
 */
fun Context.restartApp() {
    try {
        val intent = Intent()
        intent.setClassName(
            this,
            "com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    } catch (ignored: Exception) {
    }

}


/**
 * Threads without a Looper get null from myLooper, so they count as not the main thread.
 */
fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

// Forms that take the receiver as the first argument, as many callers write them.
@JvmName("restartAppFrom")
fun restartApp(context: Context) = context.restartApp()

@JvmName("createLoadingDialogFrom")
fun createLoadingDialog(activity: Activity, text: String, onClose: () -> Unit) = activity.createLoadingDialog(text, onClose)

@JvmName("createPreRewardedDialogFrom")
fun createPreRewardedDialog(activity: Activity, title: String, description: String, action: () -> Unit, goProAction: () -> Unit) =
    activity.createPreRewardedDialog(title, description, action, goProAction)

/**
 * onHomeClick is simply forwarded as the dialog's onDismiss callback.
 */
@JvmName("createConnectInternetDialogFrom")
fun createConnectInternetDialog(activity: Activity, onHomeClick: () -> Unit) = activity.createConnectInternetDialog(onHomeClick)

@JvmName("createOopsIssueDialogFrom")
fun createOopsIssueDialog(activity: Activity, onHomeClick: () -> Unit) = activity.createOopsIssueDialog(onHomeClick)

@JvmName("createInfoDialogFrom")
fun createInfoDialog(activity: Activity, title: String, text: String, buttonText: String) = activity.createInfoDialog(title, text, buttonText)

@JvmName("createRateDialogFrom")
fun createRateDialog(activity: Activity, onClickAction: (rating: Int) -> Unit) = activity.createRateDialog(onClickAction)

/**
 * onEmailClick receives the text and chosen file on submit, and onSelectFileClick receives the
 * typed text when adding an image.
 */
@JvmName("createFeedbackDialogFrom")
fun createFeedbackDialog(
    mActivity: Activity, feedbackText: String?, feedbackImage: File?,
    onEmailClick: (sendText: String, sendFile: File?) -> Unit, onSelectFileClick: (text: String) -> Unit
) = mActivity.createFeedbackDialog(feedbackText, feedbackImage, onEmailClick, onSelectFileClick)

@JvmName("updateDialogContentFrom")
fun updateDialogContent(dialog: Dialog, context: Context, feedback: String?, image: File?) = dialog.updateDialogContent(context, feedback, image)

@JvmName("createDiscardDialogFrom")
fun createDiscardDialog(
    activity: Activity, title: String, text: String, rightButtonText: String, leftButtonText: String,
    onDiscard: () -> Unit, onCanceled: () -> Unit
) = activity.createDiscardDialog(title, text, rightButtonText, leftButtonText, onDiscard, onCanceled)

@JvmName("rateUsFrom")
fun rateUs(activity: Activity) = activity.rateUs()

@JvmName("privacyPolicyFrom")
fun privacyPolicy(activity: Activity) = activity.privacyPolicy()

@JvmName("shareAppFrom")
fun shareApp(activity: Activity, appName: String) = activity.shareApp(appName)

/**
 * Returns the extension's Boolean launch result.
 */
@JvmName("feedbackEmailFrom")
fun feedbackEmail(activity: Activity, email: String, feedback: String) = activity.feedbackEmail(email, feedback)

/**
 * Returns Unit. Failures surface only as a toast or a printed stack trace.
 */
@JvmName("feedbackEmailWithImageFrom")
fun feedbackEmail(activity: Activity, email: String, feedback: String, imagePath: File?) =
    activity.feedbackEmail(email, feedback, imagePath)

/**
 * Can throw IOException when creating the cache file.
 */
@JvmName("fileFromContentUriFrom")
fun fileFromContentUri(uri: Uri, context: Context) = uri.fileFromContentUri(context)

@JvmName("getUriOfPathFrom")
fun getUriOfPath(context: Context, path: String) = context.getUriOfPath(path)
