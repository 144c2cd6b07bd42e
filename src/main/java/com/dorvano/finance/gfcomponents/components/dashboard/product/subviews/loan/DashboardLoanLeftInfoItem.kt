/*
 * Shows the title of the loan card's left info item as body text under the
 * "leftProductInfoItemKey" id, faded by the constructor alpha. The title comes from the view
 * data's left info item rather than from the argument.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Pairs with DashboardLoanLeftInfoValue, which reads the same left info item for its value and
 * icon.
 */
internal class DashboardLoanLeftInfoItem(
    private val contentAlpha: Float,
    private val viewData: DashboardProductViewData
) {
    @Composable
    fun leftInfoItem(
        item: DashboardProductInfoItem?
    ) {
        val modifier = Modifier
            .layoutId("leftProductInfoItemKey")
            .graphicsLayer { alpha = contentAlpha }

        // Any null along the chain (detail, item or titleKey) yields an empty string, so the Text
        // still takes its place in the layout. A non-null value of another type makes the cast
        // throw.
        val text = (viewData
            .detail
            ?.leftProductInfoItem
            ?.componentValue() as DashboardProductInfoItem?
            )
            ?.titleKey
            ?.asString() ?: ""

        Text(
            text = text,
            modifier = modifier,
            style = typography.body.withOpenSansFont().copy(
                color = GFComposeColor.textPrimary
            )
        )
    }
}
