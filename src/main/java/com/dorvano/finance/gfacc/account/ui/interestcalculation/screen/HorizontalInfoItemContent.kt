package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.BannerInfoItemModel
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * HorizontalInfoItemContent class is responsible for rendering the individual information items in a horizontal list.
 */
internal class HorizontalInfoItemContent(private val items: List<BannerInfoItemModel>) {
    /**
     * The index must lie within items. Every item, including the last, gets spacing8 end padding,
     * so the row ends with a trailing gap.
     */
    @Composable
    fun LazyItemScope.itemContent(index: Int) {
        // Retrieve the item at the given index
        val item = items[index]
        // Render the information view with the specified modifier and item data
        renderInformationView(
            modifier = Modifier.padding(end = Spacing.spacing8),
            model = item
        )
    }
}
