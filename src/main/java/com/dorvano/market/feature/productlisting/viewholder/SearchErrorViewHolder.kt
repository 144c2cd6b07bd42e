/*
 * Shows a search error message as HTML with one button whose click runs the item's own
 * clickAction, so the holder carries no behaviour of its own.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.ItemSearchErrorBinding
import com.dorvano.market.ui.model.SearchErrorListItem
import com.zaltario.extensions.setHtmlText

@StabilityInferred(parameters = 0)
class SearchErrorViewHolder(
    private val binding: ItemSearchErrorBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: SearchErrorListItem) {
        binding.searchNoResultTextview.setHtmlText(data.message)
        binding.suggestProductTextView.text = data.buttonTitle
        // The listener is replaced on each bind, so a recycled holder always runs the action of
        // the item bound last.
        binding.suggestProductTextView.setOnClickListener {
            onItemClick(data, it)
        }
    }

    private fun onItemClick(
        data: SearchErrorListItem,
        view: View
    ) {
        data.clickAction()
    }
}
