/*
 * Draws the value of the loan card's left info item as bold text in the primary colour, with an
 * optional 16 by 16 icon, faded by the alpha given at construction. leftInfoValue reads the item
 * from the detail section of the view data. It tags the element with "leftProductInfoItemValue"
 * for its parent layout and passes the text, icon and padding to DrawableTextView.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue

internal class DashboardLoanLeftInfoValue(
    private val contentAlpha: Float,
    private val viewData: DashboardProductViewData
) {
    @Composable
    fun leftInfoValue(
        item: DashboardProductInfoItem?
    ) {
        // The graphics-layer alpha fades the drawn text and icon together without changing their
        // measured size.
        val modifier = Modifier
            .layoutId("leftProductInfoItemValue")
            .graphicsLayer { alpha = contentAlpha }

        // A missing detail or info item gives null here, so the text, image and padding are all
        // passed as null. A non-null value of another type would make the cast throw.
        val infoItem = viewData
            .detail
            ?.leftProductInfoItem
            ?.componentValue() as DashboardProductInfoItem?

        DrawableTextView(
            modifier = modifier,
            text = infoItem
                ?.value,
            style = typography.body.asBold().withOpenSansFont()
                .copy(color = GFComposeColor.textPrimary),
            size = DpSize(Spacing.spacing16, Spacing.spacing16),
            image = infoItem
                ?.icon,
            // Horizontal padding only when an icon is shown
            imagePadding = if (infoItem?.icon != null) PaddingValues(horizontal = Spacing.spacing2) else null
        )
    }
}
