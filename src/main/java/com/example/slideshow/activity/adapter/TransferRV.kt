/*
 * Adapter over every MovieTransition entry in declaration order; each row has the entry's title
 * and a check when it is the chosen one. Only select changes the checked transition. A tap just
 * hands the row's transition to onClick, so the caller must call select to move the check.
 */
package com.example.slideshow.activity.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.example.slideshow.R
import com.example.slideshow.databinding.DemoTransferItemBinding
import com.example.slideshow.movie.MovieTransition

/**
 * The transition cards of the slideshow editor, with a check on the chosen one; a tap chooses the
 * card's transition.
 */
class TransferRV(
    private var selected: MovieTransition,
    private val onClick: (MovieTransition) -> Unit
) : RecyclerView.Adapter<TransferRV.TransferViewHolder>() {

    private val dataList = MovieTransition.entries

    inner class TransferViewHolder(val binding: DemoTransferItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun select(transition: MovieTransition) {
        selected = transition
        /**
         * Rebinds every row, because both the old and the new chosen rows must redraw their check.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        val binding = DemoTransferItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TransferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        val currentItem = dataList[position]
        holder.binding.apply {
            // Every row uses the same icon, so only the title tells the rows apart.
            transferImg.setImageResource(R.drawable.ic_transitions)
            transferTxt.text = currentItem.title
            if (currentItem == selected) transferCheck.show() else transferCheck.hide()
            // Set again on each bind, so a recycled holder reports the transition of the row it
            // now shows.
            holder.itemView.setOnClickListener {
                onClick(currentItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
