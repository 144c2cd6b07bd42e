/*
 * Displays a search error row in a RecyclerView list by binding an item's message to the row's
 * single text view.
 */
package com.dorvano.market.feature.productlisting.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.ItemSearchErrorWithoutButtonBinding
import com.dorvano.market.ui.model.SearchErrorListItem
import com.zaltario.extensions.setHtmlText

@StabilityInferred(parameters = 0)
class SearchErrorWithoutButtonViewHolder(
    private val binding: ItemSearchErrorWithoutButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: SearchErrorListItem) {
        // The message is passed through the setHtmlText extension instead of being assigned as
        // plain text.
        binding.messageTextView.setHtmlText(data.message)
    }
}
