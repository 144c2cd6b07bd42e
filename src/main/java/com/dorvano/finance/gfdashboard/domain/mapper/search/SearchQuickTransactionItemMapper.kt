/*
 * Turns a search transaction model into a QuickTransactionItem for the quick transactions view.
 * The title becomes the main text, the type becomes the right-hand text, and the deeplink is
 * passed through as is.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfdashboard.domain.model.search.SearchTransactionItemModel

@StabilityInferred(parameters = 1)
object SearchQuickTransactionItemMapper : GFMapper<SearchTransactionItemModel, QuickTransactionItem> {
    /**
     * rightImage is always null here. A null title or type gives null text, not an empty wrapper.
     */
    override fun map(response: SearchTransactionItemModel): QuickTransactionItem {
        return QuickTransactionItem(
            text = response.title?.fromCharSequence(),
            rightImage = null,
            rightText = response.type?.fromCharSequence(),
            deeplink = response.deeplink,
        )
    }
}
