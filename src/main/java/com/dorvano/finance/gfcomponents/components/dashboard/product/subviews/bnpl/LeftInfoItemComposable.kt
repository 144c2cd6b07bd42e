/*
 * Renders the title of the left product info item as plain text for the dashboard product view.
 * The text comes from viewData, and the opacity is the alpha given at construction, passed to
 * LeftInfoItemAlpha's applyAlpha as the graphicsLayer block.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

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
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.unwrap
import com.dorvano.finance.gfcomponents.extensions.asString

internal class LeftInfoItemComposable(
    private val alpha: Float,
    private val viewData: DashboardProductViewData
) {
    /**
     * The layout id leftProductInfoItemKey lets an enclosing layout find and place this text by
     * that id.
     */
    @Composable
    internal fun composeLeftInfoItem(title: DashboardProductInfoItem) {
        // If detail, the left item, its unwrapped value or its titleKey is null, orEmpty turns the
        // missing text into an empty string. The Text is then still emitted and laid out, but
        // blank.
        Text(
            text = viewData.detail?.leftProductInfoItem?.unwrap()?.titleKey
                ?.asString()
                .orEmpty(),
            modifier =
                Modifier
                    .layoutId("leftProductInfoItemKey")
                    .graphicsLayer(LeftInfoItemAlpha(alpha)::applyAlpha),
            style =
                typography.bodyMedium
                    .withOpenSansFont()
                    .copy(color = GFComposeColor.textColor)
        )
    }

}
