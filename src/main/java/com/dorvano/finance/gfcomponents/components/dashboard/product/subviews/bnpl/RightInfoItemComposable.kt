/*
 * Renders the title of the right product info item as text, or emits nothing when that title is
 * missing, unlike the left item, which always emits a Text. The text gets the layout id
 * rightProductInfoItemKey. Its opacity is set from the constructor's alpha through
 * RightInfoItemAlpha.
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

/**
 * The constructor takes viewData before alpha, the reverse of the left-side classes, so positional
 * calls must keep this order.
 */
internal class RightInfoItemComposable(
    private val viewData: DashboardProductViewData,
    private val alpha: Float
) {
    @Composable
    internal fun composeRightInfoItem(title: DashboardProductInfoItem) {
        // The right key is only shown when the item has a title
        if (viewData.detail?.rightProductInfoItem?.unwrap()?.titleKey != null) {
            // The chain is read again here. After the check above, orEmpty only satisfies the
            // nullable type, since titleKey was found non-null in this same composition.
            Text(
                text = viewData.detail?.rightProductInfoItem?.unwrap()?.titleKey?.asString().orEmpty(),
                modifier =
                    Modifier
                        .layoutId("rightProductInfoItemKey")
                        .graphicsLayer(RightInfoItemAlpha(alpha)::applyAlpha),
                style =
                    typography.bodyMedium
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.textColor)
            )
        }
    }
}
