/*
 * Lists font samples, each row showing the font's name drawn in that font, with one row
 * selectable. Fonts whose file has an extension are loaded from app assets on every bind. The rest
 * are fetched by family name through the downloadable fonts API and cached in downloadedFonts, and
 * the matching rows are rebound once a typeface arrives. A click rebinds the old and new selected
 * rows before the Font is handed to onClick.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.helpers.fonts.QueryBuilder
import com.elrodex.birthdaycake.photoeditor.databinding.FontStyleRowItemBinding
import com.elrodex.birthdaycake.photoeditor.fragments.text.model.Font

class FontRV(
    private val mActivity: Activity,
    private val dataList: List<Font>,
    private val onClick: (Font) -> Unit
) : RecyclerView.Adapter<FontRV.FontViewHolder>() {

    /**
     * -1 means no row is selected until the first click.
     */
    private var selectedPosition = -1

    /**
     * Keyed by family name, the same string as Font.name; it is written only on the UI thread,
     * from the font callback.
     */
    private val downloadedFonts = HashMap<String, Typeface>()

    inner class FontViewHolder(val binding: FontStyleRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = FontStyleRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        if (position >= 0 && position < dataList.size) {
            val binding = holder.binding
            val item = dataList[position]

            if (selectedPosition == position) {
                binding.fontStyleTv.background = null
                binding.fontStyleTv.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.corner_radius_bg_with_stroke_10dp
                )
                binding.fontStyleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.elrodex.birthdaycake.photoeditor.R.color.purple
                    )
                )
            } else {
                binding.fontStyleTv.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.corner_radius_bg_10dp
                )
                binding.fontStyleTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.light_grey
                    )
                )
                binding.fontStyleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.elrodex.birthdaycake.photoeditor.R.color.black
                    )
                )
            }

            binding.fontStyleTv.text = item.name

            // A file name with an extension is a bundled asset; otherwise the font is requested by family name
            if (item.file.contains(".")) {
                // For example, a Font with directory "fonts" and file "a.ttf" is read from the
                // asset path "fonts/a.ttf".
                binding.fontStyleTv.typeface = Typeface.
                createFromAsset(binding.root.context.assets, "${item.directory}/${item.file}")
            } else {
                // Until the download finishes the row is drawn in the default typeface, and each
                // bind while the name is still missing from the cache starts another request.
                binding.fontStyleTv.typeface = downloadedFonts[item.name] ?: Typeface.DEFAULT
                if (!downloadedFonts.containsKey(item.name)) requestDownload(item.name)
            }

            holder.itemView.setOnClickListener {
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                onClick.invoke(item)
            }

        }
    }

    /**
     * Starts one asynchronous font request for familyName on a new HandlerThread of its own, which
     * the callback stops with quitSafely whether the request succeeds or fails.
     */
    private fun requestDownload(
        familyName: String
    ) {
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()

        val handler = Handler(handlerThread.looper)

        // The family name is turned into the query string that FontRequest sends to the provider.
        val mQuery = QueryBuilder(familyName).build()

        // The provider authority, provider package and certificate array resource together say
        // which font provider may answer this request, given in the order FontRequest expects.
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            mQuery,
            R.array.com_google_android_gms_fonts_certs
        )

        val callback: FontsContractCompat.FontRequestCallback = object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) {
                // The callback runs on the handler thread, so the cache write and the
                // notifyItemChanged calls are moved to the UI thread; every row whose name matches
                // is rebound so it picks up the new typeface.
                mActivity.runOnUiThread {
                    downloadedFonts[familyName] = typeface
                    dataList.forEachIndexed { index, font -> if (font.name == familyName) notifyItemChanged(index) }
                }
                handlerThread.quitSafely()
            }

            override fun onTypefaceRequestFailed(reason: Int) {
                handlerThread.quitSafely()
            }
        }

        FontsContractCompat.requestFont(mActivity, request, callback, handler)

    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
