/*
 * A RecyclerView adapter that shows a fixed list of feedback categories as toggleable chips. Each
 * row's colours come from the selected flag stored on its Suggestions object, so the state
 * survives rebinding and scrolling. A tap flips that flag, asks RecyclerView to rebind the row,
 * then hands the updated item to the caller's onClick lambda.
 */
package com.elrodex.birthdaycake.myassets.helpers.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.databinding.FeedbackRowItemBinding

class FeedbackRV(private val onClick: (Suggestions) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each adapter instance builds its own list, and nothing here adds or removes entries, so
     * positions stay stable for the adapter's lifetime.
     */
    private val dataList: ArrayList<Suggestions> = arrayListOf(
        Suggestions("Crash"),
        Suggestions("Logs"),
        Suggestions("Bad Quality"),
        Suggestions("Bugs, Others"),
        Suggestions("Ads"),
        Suggestions("Suggestions"),
        Suggestions("Save Problem")
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            FeedbackRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedbackViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against a stale or out-of-range position before the list is indexed.
        if (position < 0 || position >= dataList.size) {
            return
        }
        // The cast holds only because onCreateViewHolder returns FeedbackViewHolder for every view
        // type; any other holder would throw ClassCastException.
        val viewHolder = holder as FeedbackViewHolder
        val binding = viewHolder.binding
        val suggestion = dataList[position]
        // Unselected rows get black text on a grey tint, and selected rows get white text on
        // purple.
        if (!suggestion.selected) {
            binding.text.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.black
                )
            )
            binding.text.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.grey
                )
            )
        } else {
            binding.text.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.white
                )
            )
            binding.text.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.purple
                )
            )
        }
        binding.text.text = suggestion.text

        // The flag is flipped before notifyItemChanged so the rebind reads the new value, and the
        // callback receives the already-toggled item.
        holder.itemView.setOnClickListener {
            suggestion.selected = !suggestion.selected
            notifyItemChanged(position)

            onClick.invoke(suggestion)
        }
    }


    inner class FeedbackViewHolder(val binding: FeedbackRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
