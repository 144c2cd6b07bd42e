/*
 * Shows one search-history keyword in a recycler row and reports taps on it. bind writes the
 * keyword into the text view and sets a click handler on the root container. That handler passes
 * the same keyword and position to the adapter's listener.
 */
package com.dorvano.core.feature.globalsearch.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.feature.globalsearch.adapter.GlobalSearchRecyclerViewAdapter
import com.zaltario.view.ForegroundConstraintLayout

class GlobalSearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both views are nullable lookups, so every use goes through a safe call and a missing view is
     * skipped.
     */
    var textView: TextView? = itemView.findViewById(R.id.globalsearchhistory_textView)
    var rootContainer: ForegroundConstraintLayout? = itemView.findViewById(R.id.globalsearchhistory_rootContainer)

    // listener
    private fun handleItemClick(listener: GlobalSearchRecyclerViewAdapter.OnSearchItemClickListener?, keyword: String, position: Int, view: View) {
        listener?.onSearchItemClick(keyword, position)
    }

    /**
     * The position is captured at bind time, so a click reports the position from the last bind.
     */
    fun bind(keyword: String, listener: GlobalSearchRecyclerViewAdapter.OnSearchItemClickListener?, position: Int) {
        /* populate views */
        textView?.text = keyword
        /* add listener */rootContainer?.setOnClickListener { view -> handleItemClick(listener, keyword, position, view) }
    }

}
