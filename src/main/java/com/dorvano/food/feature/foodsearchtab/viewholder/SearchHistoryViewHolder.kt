/*
 * Shows recent searches as styled chips and reports taps on them. bind compares the incoming
 * history with the last list drawn, kept in items. Only when they differ does it redraw the chips
 * and install a tap callback that carries this SearchHistory and listener.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.ui.customview.GAChipView
import com.dorvano.food.feature.foodsearchtab.model.SearchHistory

class SearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var chipView: GAChipView? = itemView.findViewById(R.id.foodsearch_recentSearchedGAChipView)
    private var items: List<String?> = emptyList()

    fun bind(
        searchHistoryViewModel: SearchHistory,
        listener: ((String, Any, Int) -> Unit)?
    ) {
        // A null history differs from the initial empty list, so it enters this branch. It draws
        // nothing and leaves items and the chips as they were; only the callback is replaced.
        if (items != searchHistoryViewModel.searchHistory) {
            val historyList = searchHistoryViewModel.searchHistory
            historyList?.let {
                items = historyList
                chipView?.clearChips()
                historyList.forEach {
                    chipView?.addStyledChip(
                        it,
                        R.color.food_recentsearch_chip_text_color,
                        R.drawable.food_recentsearch_chip_bg
                    )
                }
            }
            chipView?.chipTextCallback = { string, index ->
                invokeChipCallback(listener, searchHistoryViewModel, string, index)
            }
        }
    }

    private fun invokeChipCallback(
        function: ((String, Any, Int) -> Unit)?,
        history: SearchHistory,
        s: String?,
        position: Int
    ) {
        function?.invoke(s!!, history, position)
    }
}
