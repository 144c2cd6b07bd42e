/*
 * Feeds a list of promo summary rows into a RecyclerView, leaving creation and binding of each row
 * to the summary view holder.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.autoapplypromo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryItemModel

class AutoApplyPromoSummaryAdapter : RecyclerView.Adapter<AutoApplyPromoSummaryViewHolder>() {

    lateinit var data: List<AutoApplyPromoSummaryItemModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoApplyPromoSummaryViewHolder {
        return AutoApplyPromoSummaryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AutoApplyPromoSummaryViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The list is lateinit, so this guard makes the count zero until updateItems first assigns
     * data; reading data before that would throw.
     */
    override fun getItemCount() = if (::data.isInitialized) data.size else 0

    /**
     * Replaces the whole list reference and then signals a change over the new list's positions.
     */
    fun updateItems(items: List<AutoApplyPromoSummaryItemModel>) {
        data = items
        notifyItemRangeChanged(0, items.size)
    }
}
