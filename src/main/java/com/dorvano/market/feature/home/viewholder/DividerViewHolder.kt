/*
 * Holds a divider row in the home grid. bindSpacing copies the item's start, top, end and bottom
 * spacing into the row's margins, but only when a GridLayoutManager lays out the row.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowDividerBinding
import com.dorvano.market.ui.model.DividerItem

class DividerViewHolder(val binding: RowDividerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindSpacing(data: DividerItem) {
        (binding.root.layoutParams as? GridLayoutManager.LayoutParams)?.setMargins(
            data.spacing.startMargin,
            data.spacing.topMargin,
            data.spacing.endMargin,
            data.spacing.bottomMargin
        )
    }
}
