/*
 * Checks that each dialog factory on the main activity shows the text it is given and passes each
 * button press back to the callback it was handed, running under Robolectric with the local asset
 * server up. One test builds every dialog in turn on the same activity, and every callback appends
 * a name to one shared list. The list asserts therefore check both which callbacks ran and the
 * order they ran in. The tap helper shows a dialog if needed, clicks one of its views by id and
 * lets the work from the click finish before the next step.
 */
package com.elrodex.birthdaycake.myassets.helpers

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * The server is started in a field initializer, so it is up before the test body runs; stop()
     * shuts it down after each test through AppTestSupport, which takes no argument and so keeps
     * track of the running server itself.
     */
    private val server = AppTestSupport.startServer()

    @After
    fun stop() = AppTestSupport.stopServer()

    private fun Dialog.tap(id: Int) {
        // A dialog is shown before its view is clicked, so the click runs on an attached view; a
        // dialog that is already showing is not shown a second time.
        if (!isShowing) show()
        findViewById<View>(id).performClick()
        // AppTestSupport.settle lets whatever the click started, such as a dismiss or a callback,
        // finish before the next line reads state.
        AppTestSupport.settle(1)
    }

    @Test
    fun eachDialogShowsItsTextAndItsButtonsAnswerTheCaller() {
        val activity = AppTestSupport.startMain().get()
        val calls = mutableListOf<String>()

        // Loading: only back closes it, and the caller hears of it.
        val loading = activity.createLoadingDialog("Processing") { calls += "back" }
        loading.show()
        assertEquals("Processing", loading.findViewById<TextView>(R.id.text).text)
        // Both a down and an up event are sent because a dialog acts on back only on the key-up of
        // a press whose key-down it also received.
        loading.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        loading.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(loading.isShowing)

        // Each tap shows the dialog again if the previous button dismissed it, so both buttons are
        // tested on this one instance, giving "watch" and then "pro".
        val watermark = activity.createWaterMarkDialog({ calls += "watch" }, { calls += "pro" })
        watermark.tap(R.id.watch_ad_cv)
        watermark.tap(R.id.go_premium_cv)
        activity.createConnectInternetDialog { calls += "connect" }.tap(R.id.close_btn)
        activity.createOopsIssueDialog { calls += "oops" }.tap(R.id.submit_btn)
        val info = activity.createInfoDialog("Tips!", "Touch image", "Try Now")
        info.show()
        assertEquals("Try Now", info.findViewById<TextView>(R.id.right_btn).text)
        info.tap(R.id.right_btn)
        assertFalse(info.isShowing)

        // Discard: the right button discards; either way the caller gets its buttons back.
        val discard = activity.createDiscardDialog("Alert!", "Leave?", "Discard", "Cancel", { calls += "discard" }, { calls += "kept" })
        discard.tap(R.id.right_btn)
        // The info dialog has no callback, so it adds nothing, and the single discard tap adds
        // both "discard" and "kept"; that makes seven entries in exactly this order.
        assertEquals(listOf("back", "watch", "pro", "connect", "oops", "discard", "kept"), calls)
        // The list is cleared so the second half of the test checks its own order from an empty
        // start.
        calls.clear()

        // The expected list further down shows that the left button calls the first of the two
        // lambdas and the right button calls the second.
        val exit = activity.createExitDialog(activity.firebase, "exitpanel", false, { calls += "stay" }, { calls += "exit" }, {}, emptyList())
        exit.tap(R.id.left_btn)
        exit.tap(R.id.right_btn)
        // The rating is set before the right button is tapped; the expected "rated 4", rather than
        // "rated 4.0", shows that the callback receives it as a whole number.
        activity.createRateDialog { calls += "rated $it" }.apply {
            show()
            findViewById<android.widget.RatingBar>(R.id.rate_us_rate_bar).rating = 4f
        }.tap(R.id.right_btn)

        // Feedback: a chip adds its word to the text, submit hands the text over.
        val feedback = activity.createFeedbackDialog(null, null, { text, _ -> calls += "sent $text" }) {}
        feedback.show()
        // The chip list has to be laid out before findViewHolderForAdapterPosition can return a
        // holder, so the test settles after showing the dialog.
        AppTestSupport.settle(1)
        feedback.findViewById<EditText>(R.id.description_edtv).setText("Saving failed")
        // The chip at position 6 appends its word after a space, turning "Saving failed" into
        // "Saving failed Save Problem"; the !! fails the test if that chip was never bound.
        feedback.findViewById<RecyclerView>(R.id.feedbacks_rv).findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        feedback.tap(R.id.submit_btn)
        assertEquals(listOf("stay", "exit", "rated 4", "sent Saving failed Save Problem"), calls)
    }
}
