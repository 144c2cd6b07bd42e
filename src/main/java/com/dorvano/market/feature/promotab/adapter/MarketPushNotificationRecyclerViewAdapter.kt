/*
 * Shows notifications in a RecyclerView and shows one placeholder row when there are none.
 * setNotifications wraps each NotificationsBO in a Notification entry and refreshes the list.
 * getItemCount and onCreateViewHolder both check whether items is empty. That shared check picks
 * between the real notification card and the empty-list view.
 */
package com.dorvano.market.feature.promotab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.AnnouncementClickListener
import com.dorvano.common.ui.viewholder.MarketPushNotificationsViewHolder
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.utils.OnMarketPromoClickListener
import com.dorvano.databinding.NotifEmptyListBinding
import com.dorvano.databinding.RowNotificationCardBinding

class MarketPushNotificationRecyclerViewAdapter(
    private val pushNotificationClickListener: AnnouncementClickListener,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Only Notification entries are added, so binding casts back to that type.
     */
    private val items = mutableListOf<Any>()
    private var itemClickListener: OnMarketPromoClickListener? = null

    override fun getItemCount(): Int =
        if (items.isNotEmpty()) {
            items.size
        } else {
            1 // Hack to show empty notification item.
        }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        // When items is empty, the holder is the anonymous placeholder, so this check fails.
        // items[position] is then never read, and that read would otherwise throw on the empty
        // list.
        if (holder is MarketPushNotificationsViewHolder) {
            (items[position] as? MarketPromosAdapterViewType.Notification)?.notification?.let { model ->
                holder.bindNotification(model, itemClickListener, position)
            }
        }
    }

    /**
     * The layout depends on the current items, not viewType. Example: with 0 notifications the
     * count is 1, and that single row uses NotifEmptyListBinding. With 3 notifications, three
     * notification cards are created.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        if (items.isNotEmpty()) {
            MarketPushNotificationsViewHolder(RowNotificationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            object : androidx.recyclerview.widget.RecyclerView.ViewHolder(
                NotifEmptyListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
            ) {}
        }

    // region == Public Methods ==
    fun setNotifications(notifications: ArrayList<NotificationsBO>?) {
        // A null list clears the items, which then shows the empty placeholder.
        items.clear()
        notifications?.forEach { item ->
            items.add(MarketPromosAdapterViewType.Notification(item))
        }
        // A full refresh is needed because the count and the row type both change between the
        // empty and non-empty states.
        notifyDataSetChanged()
    }
    // endregion

    // region == Listener Methods ==
    fun setItemClickListener(itemClickListener: OnMarketPromoClickListener?) {
        this.itemClickListener = itemClickListener
    }
    // endregion
}
