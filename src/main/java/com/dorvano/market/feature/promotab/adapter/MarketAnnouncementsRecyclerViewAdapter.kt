/*
 * Shows a list of announcements in a RecyclerView. setAnnouncements wraps each AnnouncementsBO in
 * a MarketPromosAdapterViewType.Announcement and refreshes the whole list. Binding unwraps that
 * entry again. Every row is a MarketAnnouncementsViewHolder built from row_campaign. The listener
 * from setItemClickListener is passed to each row when it is bound.
 */
package com.dorvano.market.feature.promotab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.AnnouncementClickListener
import com.dorvano.common.ui.viewholder.MarketAnnouncementsViewHolder
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.utils.OnMarketPromoClickListener
import com.dorvano.market.R

class MarketAnnouncementsRecyclerViewAdapter(
    private val announcementClickListener: AnnouncementClickListener,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but setAnnouncements only ever adds Announcement entries, and binding casts
     * back to that type.
     */
    private val items = mutableListOf<Any>()
    private var clickListener: OnMarketPromoClickListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // Guards the index lookup below, so a bind on an empty list does nothing.
        if (items.isEmpty()) return

        // Entries that are not Announcement fail the safe cast and leave the row unbound.
        if (holder is MarketAnnouncementsViewHolder) {
            (items[position] as? MarketPromosAdapterViewType.Announcement)?.announcement?.let { model ->
                holder.bind(model, clickListener, position)
            }
        }
    }

    /**
     * viewType is ignored because the adapter has a single row type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        MarketAnnouncementsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_campaign, parent, false),
        )

    // region == Public Methods ==
    fun setAnnouncements(campaigns: ArrayList<AnnouncementsBO>?) {
        // Clearing first means a null list leaves the adapter empty rather than keeping old rows.
        items.clear()
        campaigns?.forEach { item ->
            items.add(MarketPromosAdapterViewType.Announcement(item))
        }
        notifyDataSetChanged()
    }
    // endregion

    // region == Listener Methods ==
    fun setItemClickListener(itemClickListener: OnMarketPromoClickListener?) {
        // The listener is read only in onBindViewHolder, so rows already on screen keep the old
        // one until they are bound again.
        this.clickListener = itemClickListener
    }
    // endregion
}
