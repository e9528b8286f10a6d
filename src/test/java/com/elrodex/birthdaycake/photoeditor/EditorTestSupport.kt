/*
 * Opens the photo editors through deep links, the same way the gallery does, and finds the
 * fragments that tests then drive. photo writes a small PNG into the activity's files directory
 * and returns its file URI. The openers put that URI, an editor type and any extra data into the
 * link, with Uri.encode so that the slashes and colons inside them stay within one path segment.
 * open navigates, settles, and returns the fragment now shown by the main nav host.
 */
package com.elrodex.birthdaycake.photoeditor

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.google.gson.Gson
import java.io.File

/** Opens the editors as the gallery does: a picked image file and the editor's deep link. */
object EditorTestSupport {
    fun photo(activity: MainActivity): Uri {
        val file = File(activity.filesDir, "picked.png")
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // PNG is lossless, so the quality value of 100 has no effect on the written file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    fun openCakeFrameEditor(activity: MainActivity, server: String): Fragment {
        // The frame's file points at the same server image path that NetworkCallRepoTest fetches,
        // so the editor loads a real image.
        val frame = FrameBody(catId = 161, id = 1611, file = server + "images/cakeframes_1611.png", title = "Classic")
        // The FrameBody goes into the link as JSON; both it and the photo URI are encoded so the
        // link keeps exactly four path segments after the host.
        return open(activity, "PhotoOnCake://CakeFrameEditorFragment/${Uri.encode(photo(activity).toString())}/CAKE_FRAMES/${Uri.encode(Gson().toJson(frame))}")
    }

    /**
     * When no card is passed, the default calls photo on each call, which writes the picked file
     * again and uses its URI as the card.
     */
    fun openTextEditor(activity: MainActivity, editorType: String, state: String = "Birthday", card: String = photo(activity).toString()): Fragment =
        open(activity, "PhotoOnCake://CakeTextAndGreetingFragment/${Uri.encode(card)}/$editorType/$state")

    private fun open(activity: MainActivity, link: String): Fragment {
        activity.nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())
        // The fragment returned is read only after settling, so it is the one the navigation
        // produced.
        AppTestSupport.settle(4)
        return current(activity)
    }

    fun tap(list: RecyclerView, position: Int) {
        // The list must already be laid out; the !! fails the test if the position has no bound
        // holder.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppTestSupport.settle()
    }

    // The tool shown in the editor's own nav host.
    fun tool(editor: Fragment): Fragment = editor.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The primary navigation fragment of the main NavHostFragment is the destination being shown;
     * the !! fails the test if there is none.
     */
    fun current(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(com.elrodex.birthdaycake.photoframe.R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
