/*
 * Renders the value of the left product info item in bold, with that item's icon drawn after the
 * text when it has one. The text, icon and icon padding are each read through the same nullable
 * chain from viewData.detail, so a null at any step drops only that part. The element carries the
 * layout id leftProductInfoItemValue. Its opacity is the constructor's alpha, which
 * LeftInfoValueAlpha writes into the graphics layer.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.unwrap

internal class LeftInfoValueComposable(
    private val alpha: Float,
    private val viewData: DashboardProductViewData
) {
    @Composable
    internal fun composeLeftInfoValue(title: DashboardProductInfoItem) {
        // The value and the icon may both be null, and they are handed to DrawableTextView
        // unchanged. The icon size is fixed at spacing16 by spacing16 whether or not an icon is
        // present.
        DrawableTextView(
            modifier =
                Modifier
                    .layoutId("leftProductInfoItemValue")
                    .graphicsLayer(LeftInfoValueAlpha(alpha)::applyAlpha),
            text = viewData.detail?.leftProductInfoItem?.unwrap()?.value,
            textStyle =
                typography.bodyMedium.asBold().withOpenSansFont()
                    .copy(color = GFComposeColor.textColor),
            endDrawable = viewData.detail?.leftProductInfoItem?.unwrap()?.icon,
            iconSize = DpSize(Spacing.spacing16, Spacing.spacing16),
            // Horizontal padding only when an icon is shown next to the value
            iconPadding =
                if (viewData.detail?.leftProductInfoItem?.unwrap()?.icon != null) {
                    // With an icon, spacing2 is applied on both the start and end sides.
                    PaddingValues(horizontal = Spacing.spacing2)
                } else {
                    // Without an icon, the padding is null rather than zero. The check reads the
                    // same chain as endDrawable, so padding is set exactly when an icon is passed.
                    null
                },
        )
    }
}
