/*
 * Draws the value of a loan dashboard product's right-hand info entry as bold secondary-colour
 * text with an optional trailing icon. It is emitted only when that entry has a value. The value
 * is read from the view data given at construction and is tagged with a layout id, so a parent
 * layout can position it beside the matching title.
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

/**
 * The alpha passed in is applied through a graphics layer, so fading the value does not change its
 * measured size.
 */
internal class LoanRightInfoValueRenderer(
    private val viewData: DashboardProductViewData,
    private val graphicsAlpha: Float
) {
    @Composable
    fun renderRightInfoValue(item: DashboardProductInfoItem) {
        // When there is no detail, no right entry or no value, nothing is drawn, even if an icon
        // exists.
        if (viewData.detail?.rightProductInfoItem?.componentValue()?.value != null) {
            DrawableTextView(
                modifier = Modifier
                    .layoutId("rightProductInfoItemValue")
                    .graphicsLayer { alpha = graphicsAlpha },
                text = viewData.detail?.rightProductInfoItem?.componentValue()?.value,
                textStyleComposable = typography.bodyText
                    .asBold()
                    .withOpenSansFont()
                    .copy(color = GFComposeColor.secondaryText),
                drawableRight = viewData.detail?.rightProductInfoItem?.componentValue()?.icon,
                drawableSize = DpSize(Spacing.SPACING_16, Spacing.SPACING_16),
                drawablePadding = if (viewData.detail?.rightProductInfoItem?.componentValue()?.icon != null) {
                    // Horizontal padding of Spacing.SPACING_2 separates the 16 by 16 icon from the
                    // text only when an icon is present.
                    PaddingValues(horizontal = Spacing.SPACING_2)
                } else {
                    // Without an icon, a null padding adds no space to the text's edge.
                    null
                }
            )
        }
    }

    @Composable
    operator fun invoke(item: DashboardProductInfoItem) = renderRightInfoValue(item)
}
