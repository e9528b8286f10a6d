/*
 * Renders a PhotoMovie to video and publishes it: save() runs encode(), which renders each frame,
 * converts it from RGB for the H.264 sink and adds one PCM track from decodeMp3(), into a fixed
 * cache file that publish() copies into shared Movies storage. Every call reuses that cache file,
 * so two saves at once would write the same file. Encoding and publishing failures go to the
 * caller; undecodable music only drops the audio.
 */
package com.example.slideshow.movie

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.math.min
import org.jcodec.api.transcode.AudioFrameWithPacket
import org.jcodec.api.transcode.PixelStore
import org.jcodec.api.transcode.SinkImpl
import org.jcodec.api.transcode.VideoFrameWithPacket
import org.jcodec.codecs.mpa.Mp3Decoder
import org.jcodec.common.AudioFormat
import org.jcodec.common.Codec
import org.jcodec.common.Format
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.AudioBuffer
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Packet
import org.jcodec.common.model.Picture
import org.jcodec.containers.mp3.MPEGAudioDemuxer
import org.jcodec.scale.ColorUtil

/**
 * Writes a PhotoMovie as an H.264 MP4 (pure-Java encoder) and files it in the app's SLIDESHOW
 * video folder, Movies/PhotoOnCake/SLIDESHOW, where My Files (GalleryRepo) looks for slideshows.
 * The chosen MP3 music, decoded, is its PCM audio track.
 */
class MovieRecorder(private val context: Context) {

    /**
     * Encodes every frame, and music if given, into the cache file, then copies it into the media
     * store. Returns the saved video's Uri. Slow: call it off the main thread.
     */
    @Throws(IOException::class)
    fun save(movie: PhotoMovie, music: Uri? = null): Uri {
        val file = File(context.cacheDir, CACHE_NAME)
        encode(movie, file, music)
        // The title carries the current milliseconds, so saves in different milliseconds get
        // different names.
        return publish(file, "SlideShow_${System.currentTimeMillis()}.mp4")
    }

    @Throws(IOException::class)
    fun encode(movie: PhotoMovie, file: File, music: Uri? = null) {
        val channel = NIOUtils.writableChannel(file)
        try {
        val sink = SinkImpl.createWithStream(channel, Format.MOV, Codec.H264, Codec.PCM)
        sink.init()
        // Converts each RGB picture to the encoder's colour space; picture, plane and frame array
        // are reused for every frame.
        val toYuv = ColorUtil.getTransform(ColorSpace.RGB, sink.inputColor)
        val yuv = Picture.create(PhotoMovie.WIDTH, PhotoMovie.HEIGHT, sink.inputColor)
        val frame = IntArray(PhotoMovie.WIDTH * PhotoMovie.HEIGHT)
        val picture = Picture.create(PhotoMovie.WIDTH, PhotoMovie.HEIGHT, ColorSpace.RGB)
        val data = picture.getPlaneData(0)
        for (index in 0 until movie.frameCount) {
            movie.renderFrame(index, frame)
            // The encoder takes interleaved RGB bytes shifted down by 128.
            for (i in frame.indices) {
                val c = frame[i]
                data[3 * i] = ((c shr 16 and 0xff) - 128).toByte()
                data[3 * i + 1] = ((c shr 8 and 0xff) - 128).toByte()
                data[3 * i + 2] = ((c and 0xff) - 128).toByte()
            }
            toYuv.transform(picture, yuv)
            // Timestamp and frame number are the index on a timescale of FPS, each lasting one
            // tick, so frame 30 at 30 fps starts at one second; every frame is flagged key.
            val packet = Packet.createPacket(null, index.toLong(), PhotoMovie.FPS, 1, index.toLong(), Packet.FrameType.KEY, null)
            sink.outputVideoFrame(VideoFrameWithPacket(packet, PixelStore.LoanerPicture(yuv, 0)))
        }
        music?.let { decodeMp3(it) }?.let { (format, track) ->
            // The track is looped, or cut, to the movie's length.
            val frames = movie.frameCount * format.sampleRate / PhotoMovie.FPS
            val pcm = ByteBuffer.allocate(format.framesToBytes(frames))
            // Whole copies of the track go in until the last put is cut to what remains; a longer
            // track goes in once, cut short.
            while (pcm.hasRemaining()) pcm.put(track, 0, min(track.size, pcm.remaining()))
            pcm.flip()
            // The whole soundtrack is one audio packet starting at time 0.
            val packet = Packet.createPacket(pcm, 0, format.sampleRate, frames.toLong(), 0, Packet.FrameType.KEY, null)
            sink.outputAudioFrame(AudioFrameWithPacket(AudioBuffer(pcm, format, frames), packet))
        }
        // finish() completes the container; the channel closes in finally even when encoding
        // throws.
        sink.finish()
        } finally {
            channel.close()
        }
    }

    /** The MP3's samples as 16-bit PCM, or null (a silent movie) when it cannot be decoded. */
    private fun decodeMp3(music: Uri): Pair<AudioFormat, ByteArray>? = try {
        // A null stream makes !! throw, which the catch turns into a silent movie like any decode
        // error.
        val bytes = context.contentResolver.openInputStream(music)!!.use { it.readBytes() }
        val demuxer = MPEGAudioDemuxer(ByteBufferSeekableByteChannel(ByteBuffer.wrap(bytes), bytes.size))
        val decoder = Mp3Decoder()
        val pcm = ByteArrayOutputStream()
        var format: AudioFormat? = null
        while (true) {
            val packet = demuxer.nextFrame() ?: break
            // The format comes from the first frame only and is used for the whole track.
            format = format ?: decoder.getCodecMeta(packet.data).format
            // Each frame decodes into a fresh MAX_FRAME_BYTES buffer; only its remaining bytes are
            // appended.
            val samples = decoder.decodeFrame(packet.data, ByteBuffer.allocate(MAX_FRAME_BYTES)).data
            pcm.write(samples.array(), samples.position(), samples.remaining())
        }
        if (format == null || pcm.size() == 0) null else format to pcm.toByteArray()
    } catch (e: Exception) {
        Log.e("MovieRecorder", "music not decoded: $music", e)
        null
    }

    @Throws(IOException::class)
    private fun publish(file: File, title: String): Uri {
        val appName = APP_FOLDER
        val resolver = context.contentResolver
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().also {
                it.put(MediaStore.MediaColumns.DISPLAY_NAME, title)
                it.put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE)
                it.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_MOVIES}/$appName/${Folders.SLIDESHOW.name}"
                )
                // IS_PENDING 1 hides the new entry from other apps until the copy is done.
                it.put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create new MediaStore record.")
            try {
                resolver.openOutputStream(uri)?.use { output ->
                    FileInputStream(file).use { it.copyTo(output) }
                } ?: throw IOException("Failed to open output stream.")
                // Setting IS_PENDING back to 0 makes the finished video visible.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                uri
            } catch (e: IOException) {
                // On an IOException the half-written entry is removed before the error goes on.
                resolver.delete(uri, null, null)
                throw e
            }
        } else {
            // Before Android 10 the file is copied straight into the folder and then registered by
            // its path.
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "$appName/${Folders.SLIDESHOW.name}"
            )
            if (!folder.exists() && !folder.mkdirs()) throw IOException("Failed to create $folder")
            val destination = File(folder, title)
            file.copyTo(destination, overwrite = true)
            val values = ContentValues().also {
                it.put(MediaStore.MediaColumns.DISPLAY_NAME, title)
                it.put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE)
                @Suppress("DEPRECATION")
                it.put(MediaStore.MediaColumns.DATA, destination.absolutePath)
            }
            // If the insert returns null, the caller still gets a file Uri for the copy.
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.fromFile(destination)
        }
    }

    companion object {
        /** The last encoded slideshow, overwritten by the next save. */
        const val CACHE_NAME = "slideshow.mp4"
        private const val MIME_TYPE = "video/mp4"
        /** One decoded MP3 frame at most: 1152 stereo 16-bit samples. */
        private const val MAX_FRAME_BYTES = 1152 * 2 * 2
        /** The app's folder under Movies, as GalleryRepo names it. */
        private const val APP_FOLDER = "PhotoOnCake"
    }
}
