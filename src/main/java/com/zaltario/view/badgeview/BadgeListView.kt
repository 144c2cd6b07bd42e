/*
 * Horizontal badge strip built on RecyclerView and filled through showBadges.
 */
package com.zaltario.view.badgeview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.view.badgeview.adapter.BadgeRecyclerViewAdapter

class BadgeListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var attrs: AttributeSet? = attrs

    /**
     * Each call installs a new left-to-right layout manager and adapter, so the given list
     * replaces whatever was shown; null shows nothing.
     */
    fun showBadges(badges: List<ShopBadgeModel?>?) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = BadgeRecyclerViewAdapter(badges)
    }

}
