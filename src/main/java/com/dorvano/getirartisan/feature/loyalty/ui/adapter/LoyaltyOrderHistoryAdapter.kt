/*
 * Backs a RecyclerView with a replaceable list of loyalty order models. Assigning `items` stores
 * the new list and redraws every row. Each position is bound by handing its model to a holder
 * built through `LoyaltyOrderHistoryViewHolder.create`.
 */
package com.dorvano.getirartisan.feature.loyalty.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyOrderDetailUIModel

class LoyaltyOrderHistoryAdapter : RecyclerView.Adapter<LoyaltyOrderHistoryViewHolder>() {

    var items: List<LoyaltyOrderDetailUIModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(newList) {
            field = newList
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyOrderHistoryViewHolder =
        LoyaltyOrderHistoryViewHolder.create(parent)

    override fun onBindViewHolder(holder: LoyaltyOrderHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
