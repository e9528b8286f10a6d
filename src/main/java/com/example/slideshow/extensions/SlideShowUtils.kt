/*
 * Copies bundled MP3 tracks from the APK assets into the app's internal files directory, gives
 * file Uris for those copies, and builds a dialog for previewing and choosing one of three bundled
 * tracks or device storage. The dialog's click listeners share one captured MediaPlayer and a
 * lastPlayCall marker, so switching tracks releases the old player before loading the next.
 * Constants.selectedMusic is read once to draw the checkmarks and written when the user picks a
 * source. Every way out of the dialog ends in dismiss, and the dismiss listener releases the
 * player.
 */
package com.example.slideshow.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.Window
import androidx.core.content.ContextCompat
import com.example.slideshow.R
import com.example.slideshow.databinding.AudioSelectionDialogBinding
import com.elrodex.birthdaycake.myassets.helpers.Constants
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Streams assets/music/<fileName>.mp3 to filesDir/<fileName>.mp3 in 1024-byte chunks, overwriting
 * any earlier copy of that name.
 */
fun Context.saveFile(fileName: String) {
    try {
        // Only a File path is built here; nothing is created on disk until the FileOutputStream
        // below opens, so a missing asset leaves no empty file behind.
        val outFile = File(filesDir, "$fileName.mp3")
        val inputStream: InputStream
        inputStream = assets.open("music/$fileName.mp3")
        inputStream.use {
            val fos = FileOutputStream(outFile)
            fos.use {
                val buffer = ByteArray(1024)
                var len: Int
                // read returns -1 at end of stream; len holds the real byte count of each chunk,
                // so a final partial chunk (for example 300 of 1024 bytes) is written without
                // trailing garbage.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, including a missing asset name, is caught here and only logged, so
        // callers get no signal that the copy failed.
        Log.e("DevTag","Ignore this File not Found Exception")
    }
}

fun Context.getFileUri(fileName: String): Uri {
    val fileUri: Uri = Uri.fromFile(File(filesDir, "$fileName.mp3"))
    return fileUri
}

/**
 * actionCheck receives 0 for device storage or 1 to 3 for a bundled track, and is called only from
 * the selection buttons, never from preview or cancel.
 */
fun Activity.createAudioSelectionDialog(actionCheck: (Int) -> Unit): Dialog {
    val audioDialog = Dialog(this)
    // Shared by all preview listeners; it is released and replaced whenever a different track is
    // previewed.
    var player: MediaPlayer? = null
    // Track (1-3) currently loaded into the player, -1 before any preview
    var lastPlayCall = -1
    audioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back presses and outside taps cannot close the dialog, so it closes only through the buttons
    // below, each of which dismisses it.
    audioDialog.setCancelable(false)
    // A transparent window background lets the layout's own background shape show without the
    // default dialog frame.
    audioDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = AudioSelectionDialogBinding.inflate(audioDialog.layoutInflater)
    audioDialog.setContentView(binding.root)
    // Only values 1 to 3 mark a row; 0 (device storage) or any other value leaves all three
    // unchecked.
    when (Constants.selectedMusic) {
        1 -> {
            binding.music1CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_checkbox))
            binding.music2CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
            binding.music3CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))

        }
        2 -> {
            binding.music1CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
            binding.music2CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_checkbox))
            binding.music3CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
        }
        3 -> {
            binding.music1CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
            binding.music2CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
            binding.music3CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_checkbox))
        }
        else -> {
            binding.music1CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
            binding.music2CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
            binding.music3CheckBtn.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_uncheckbox))
        }
    }


    binding.deviceStorage.setOnClickListener {
        Constants.selectedMusic = 0
        player?.release()
        actionCheck(0)
        audioDialog.dismiss()
    }
    binding.music1Btn.setOnClickListener {
        // Reload only when switching tracks; a repeated tap on the same button keeps the player so
        // it can toggle pause and resume at the same position.
        if (lastPlayCall != 1) {
            player?.release()
            player = MediaPlayer()
            try {
                val descriptor = assets.openFd("music/bg1.mp3")
                player?.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
                // MediaPlayer keeps its own reference to the data, so the asset descriptor can be
                // closed right after setDataSource returns.
                descriptor.close()
                player?.isLooping = false
                player?.prepare()
                // Resets the icon when the track ends; the player then reports not playing, so the
                // next tap calls start again, which replays from the beginning.
                player?.setOnCompletionListener {
                    binding.music1Btn.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_play
                        )
                    )
                }
            } catch (e: IOException) {
                // With player null, the toggle below takes the else branch, which only sets the
                // play icon.
                player = null
                e.printStackTrace()
            }
        }
        // Trace: first tap (lastPlayCall -1) loads bg1 and starts it with a pause icon; second tap
        // pauses; third tap resumes. Other rows get play icons because their tracks were released.
        if (player != null && !player!!.isPlaying) {
            binding.music1Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_pause
                )
            )
            binding.music2Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
            binding.music3Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
            player?.start()
        } else {
            binding.music1Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
            player?.pause()
        }
        // Recorded even when loading failed, so a later tap on this button skips reloading.
        lastPlayCall = 1
    }
    // Saves the choice globally, stops any preview, reports 1 and closes the dialog.
    binding.music1CheckBtn.setOnClickListener {
        Constants.selectedMusic = 1
        player?.release()
        actionCheck(1)
        audioDialog.dismiss()
    }
    // Same load-and-toggle flow as track 1, using bg2 and the second button's icon.
    binding.music2Btn.setOnClickListener {
        if (lastPlayCall != 2) {
            player?.release()
            player = MediaPlayer()
            try {
                val descriptor = assets.openFd("music/bg2.mp3")
                player?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                descriptor.close()
                player?.isLooping = false
                player?.prepare()
                player?.setOnCompletionListener {
                    binding.music2Btn.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_play
                        )
                    )
                }
            } catch (e: IOException) {
                player = null
                e.printStackTrace()
            }
        }
        if (player != null && !player!!.isPlaying) {
            binding.music1Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
            binding.music2Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_pause
                )
            )
            binding.music3Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
            player?.start()
        } else {
            binding.music2Btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play))
            player?.pause()
        }
        lastPlayCall = 2
    }
    // actionCheck runs before selectedMusic is set here, so the callback sees the value from
    // before this choice.
    binding.music2CheckBtn.setOnClickListener {
        player?.release()
        actionCheck(2)
        Constants.selectedMusic = 2
        audioDialog.dismiss()
    }
    // Same flow for bg3; here start is called before the icons are updated, which changes nothing
    // visible.
    binding.music3Btn.setOnClickListener {
        if (lastPlayCall != 3) {
            player?.release()
            player = MediaPlayer()
            try {
                val descriptor = assets.openFd("music/bg3.mp3")
                player?.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
                descriptor.close()
                player?.isLooping = false
                player?.prepare()
                player?.setOnCompletionListener {
                    binding.music3Btn.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_play
                        )
                    )
                }
            } catch (e: IOException) {
                player = null
                e.printStackTrace()
            }
        }
        if (player != null && !player!!.isPlaying) {
            player?.start()
            binding.music1Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
            binding.music2Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
            binding.music3Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_pause
                )
            )
        }
        else {
            player?.pause()
            binding.music3Btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play
                )
            )
        }
        lastPlayCall = 3
    }
    // selectedMusic is set before actionCheck, so the callback already sees 3.
    binding.music3CheckBtn.setOnClickListener {
        player?.release()
        Constants.selectedMusic = 3
        actionCheck(3)
        audioDialog.dismiss()
    }
    // Closes without changing selectedMusic or calling actionCheck.
    binding.cancelIv.setOnClickListener {
        player?.release()
        audioDialog.dismiss()
    }
    // Every button above ends in dismiss, so this runs on each exit and releases the player even
    // when a button already did.
    audioDialog.setOnDismissListener {
        player?.release()
    }
    return audioDialog
}
