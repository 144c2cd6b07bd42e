/*
 * Tells DiffUtil how two snapshot lists of mixed items differ, so the adapter can send minimal
 * change events. Products match by id, and any other item matches only by equality. Contents are
 * compared by equality for every item.
 */
package com.dorvano.market.feature.mixandmatch.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorvano.core.domain.model.business.MarketProductBO

class MarketProductDiffUtilCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Matching products by id lets a product whose fields changed show up as an in-place
        // change rather than a remove plus an insert.
        return if (oldItem is MarketProductBO && newItem is MarketProductBO) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
