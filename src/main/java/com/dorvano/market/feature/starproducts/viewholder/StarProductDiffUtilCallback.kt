/*
 * Compares two snapshots of possibly-null products for DiffUtil. Rows are matched by id, and a
 * matched row counts as unchanged only when the two products are equal.
 */
package com.dorvano.market.feature.starproducts.viewholder

import androidx.recyclerview.widget.DiffUtil
import com.dorvano.core.domain.model.business.MarketProductBO

class StarProductDiffUtilCallback(
    private val oldList : List<MarketProductBO?>,
    private val newList : List<MarketProductBO?>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two null entries, or two products whose ids are both null, count as the same item
        // because null == null is true.
        return oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on MarketProductBO's equals, so that definition decides which changes cause a
        // rebind.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
