/*
 * Adapter over every MovieFilter entry in declaration order: row i shows entry i, labelled with
 * titles[i]. The chosen filter is kept in selected, and only select changes it. A tap just reports
 * the row's filter to onClick, so the check moves only when the caller then calls select.
 */
package com.example.slideshow.activity.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.example.slideshow.databinding.DemoFilterItemBinding
import com.example.slideshow.movie.MovieFilter

/**
 * The filter cards of the slideshow editor: thumbnail, title (from R.array.movies, in MovieFilter
 * order) and a check on the chosen one; a tap chooses the card's filter.
 */
class FilterRV(
    private val titles: Array<String>,
    private var selected: MovieFilter,
    private val onClick: (MovieFilter) -> Unit
) : RecyclerView.Adapter<FilterRV.FilterViewHolder>() {

    private val dataList = MovieFilter.entries

    inner class FilterViewHolder(val binding: DemoFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rebinds every row, because both the old and the new chosen rows must redraw their check.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun select(filter: MovieFilter) {
        selected = filter
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = DemoFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val currentItem = dataList[position]
        holder.binding.apply {
            filterImg.setImageResource(currentItem.thumbnail)
            // If there are fewer titles than entries, a row falls back to the entry's name; with 3
            // titles, row 3 shows its enum name.
            filterTxt.text = titles.getOrElse(position) { currentItem.name }
            if (currentItem == selected) filterCheck.show() else filterCheck.hide()
            // Set again on each bind, so a recycled holder reports the filter of the row it now
            // shows.
            holder.itemView.setOnClickListener {
                onClick(currentItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
