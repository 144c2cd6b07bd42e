/*
 * Shows popular searches as chips in one chip view and reports taps on them. bind redraws the
 * chips only when the incoming list differs from the one drawn last. It replaces the tap callback
 * on every bind, so each tap carries the current PopularSearch and listener.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.ui.customview.GAChipView
import com.dorvano.food.feature.foodsearchtab.model.PopularSearch

class ChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var chipView: GAChipView? = itemView.findViewById(R.id.foodsearch_mostSearchedGAChipView)
    /**
     * Holds the list drawn last. It is compared by value, so rebinding with equal content skips
     * clearing and re-adding every chip.
     */
    private var chips: List<String> = emptyList()
    fun bind(
        popularSearchViewModel: PopularSearch,
        listener: ((String, Any, Int) -> Unit)?
    ) {
        if (chips != popularSearchViewModel.popularSearchList) {
            chips = popularSearchViewModel.popularSearchList
            chipView?.clearChips()
            popularSearchViewModel.popularSearchList.forEach {
                chipView?.addChip(it)
            }
        }
        chipView?.chipTextCallback = { string, index ->
            invokeChipCallback(listener, popularSearchViewModel, string, index)
        }
    }

    private fun invokeChipCallback(
        function: ((String, Any, Int) -> Unit)?,
        search: PopularSearch,
        s: String?,
        position: Int
    ) {
        function?.invoke(s!!, search, position)
    }
}
