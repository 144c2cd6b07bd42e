/*
 * Binds a header row with a title and an optional action label, and applies the heading's spacing
 * as margins when the row sits in a grid.
 */
package com.dorvano.market.feature.promoproductlist.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowHeaderWithActionBinding
import com.dorvano.market.ui.model.HeadingWithAction

class HeaderWithActionViewHolder(private val binding: RowHeaderWithActionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: HeadingWithAction, isShowAllButtonVisible: Boolean) {
        (binding.root.layoutParams as? GridLayoutManager.LayoutParams)?.let {
            with(data.spacing) {
                it.setMargins(
                    startMargin,
                    topMargin,
                    endMargin,
                    bottomMargin
                )
            }
        }

        with(binding) {
            titleTextView.text = data.title
            actionTextView.text = data.actionButtonTitle
            // The action label is hidden with GONE, so it takes no space in the row when the
            // show-all button is off.
            actionTextView.visibility = if (isShowAllButtonVisible) View.VISIBLE else View.GONE

            // Set again on every bind so that a recycled row runs the action of the heading it
            // shows now.
            actionTextView.setOnClickListener { data.action.invoke() }
        }
    }
}
