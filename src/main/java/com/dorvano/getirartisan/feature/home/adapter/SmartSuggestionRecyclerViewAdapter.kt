/*
 * Shows a list of dashboard items as suggestion rows, each drawn by a
 * SmartSuggestionListViewHolder. The click listener is handed to each holder when the holder is
 * created, not when it is bound, so setOnItemClickListener must be called before rows are created.
 * updateItems swaps the whole backing list and redraws every row.
 */
package com.dorvano.getirartisan.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanHomeSuggestionItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.viewholder.SmartSuggestionListViewHolder

class SmartSuggestionRecyclerViewAdapter(
    private var items: ArrayList<ArtisanDashboardItemBO>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so holders created earlier keep whatever listener was set
     * at that time.
     */
    private var itemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder creates only this holder type,
        // whatever the view type.
        val dashboardItem = items[position]
        (holder as SmartSuggestionListViewHolder).bindItem(dashboardItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowBinding = RowArtisanHomeSuggestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return SmartSuggestionListViewHolder(rowBinding, itemClickListener)
    }

    fun getItem(position: Int): ArtisanDashboardItemBO? =
        items[position]

    fun setOnItemClickListener(mItemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?) {
        itemClickListener = mItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(dashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>) {
        // The new list replaces the old one outright and is not copied, so later changes to the
        // caller's list show up on the next redraw.
        items = dashboardItemArrayList
        notifyDataSetChanged()
    }

    interface OnUpdateListener {
        fun onItemUpdated(position: Int)
    }
}
