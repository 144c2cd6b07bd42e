/*
 * Draws the right-hand info slot of a product, tagged with layout id "rightProductInfoItemValue",
 * and picks one of two views from the right product info item in the view data. A button model
 * wins and yields a view that gets the renderer's click callback. Otherwise a text value yields an
 * icon-and-text view faded by RightInfoAlpha. With neither present, nothing is drawn.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.DpSize

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductGetirCoinView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.valueOrNull

internal class RightInfoRenderer(
    private val viewData: DashboardProductViewData,
    private val onItemClick: (DashboardProductInfoItem) -> Unit,
    private val alpha: Float,
) {
    @Composable
    fun renderRightInfoItem(value: DashboardProductInfoItem?) {
        // Branches are checked in order, so an item with both a button model and a value shows
        // only the button-model view, and that view gets no alpha layer.
        when {
            viewData.detail?.rightProductInfoItem
                ?.valueOrNull()?.buttonModel != null -> {
                MainDashboardProductGetirCoinView(
                    modifier = Modifier.layoutId("rightProductInfoItemValue"),
                    value = viewData.detail?.rightProductInfoItem?.valueOrNull(),
                    onItemClick = onItemClick,
                )
            }
            // Reached only when there is no button model. The text view gets a null onClick, so
            // the click callback is passed only to the first branch.
            viewData.detail?.rightProductInfoItem?.valueOrNull()?.value != null -> {

                // The icon is drawn at Spacing.spacing16 square. It gets horizontal padding only
                // when an icon exists, so text without an icon sits flush. End padding of
                // Spacing.spacing4 is always applied.
                DrawableTextView(
                    modifier = Modifier
                        .layoutId("rightProductInfoItemValue")
                        .graphicsLayer(remember(alpha) { RightInfoAlpha(alpha) }),
                    textWrapper = viewData.detail?.rightProductInfoItem?.valueOrNull()?.value,
                    drawableSize = DpSize(Spacing.spacing16, Spacing.spacing16),
                    textStyle = typography.infoValueStyle.withSemiBold().withOpenSansFont()
                        .copy(
                            color = GFComposeColor.infoValueColor,
                        ),
                    drawable = viewData.detail?.rightProductInfoItem?.valueOrNull()?.icon,
                    drawablePadding = if (viewData.detail?.rightProductInfoItem?.valueOrNull()?.icon != null)
                        PaddingValues(horizontal = Spacing.spacing2) else null,
                    padding = PaddingValues(end = Spacing.spacing4),
                    onClick = null,
                )
            }
        }
    }
}
