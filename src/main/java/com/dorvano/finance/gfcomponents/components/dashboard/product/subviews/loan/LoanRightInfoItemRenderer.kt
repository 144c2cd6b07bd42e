/*
 * Draws the title of a loan dashboard product's right-hand info entry as a single text in primary
 * text colour, and only when that entry supplies a title key. The text reads the title from the
 * view data it was built with and is tagged with a layout id, so a parent layout can find and
 * place it.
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
 * The view data and alpha are fixed when the renderer is built, so each call draws from the same
 * state.
 */
internal class LoanRightInfoItemRenderer(
    private val viewData: DashboardProductViewData,
    private val graphicsAlpha: Float
) {
    @Composable
    fun renderRightInfoItem(item: DashboardProductInfoItem) {
        // When there is no detail, no right entry or no title key, nothing is emitted.
        if (viewData.detail?.rightProductInfoItem?.componentValue()?.titleKey != null) {
            // A null result from asString becomes an empty string through orEmpty, so the Text
            // always receives a non-null value.
            Text(
                text = viewData.detail?.rightProductInfoItem?.componentValue()?.titleKey?.asString().orEmpty(),
                modifier = Modifier
                    .layoutId("rightProductInfoItemKey")
                    .graphicsLayer { alpha = graphicsAlpha },
                style = typography.bodyText.withOpenSansFont().copy(color = GFComposeColor.primaryText)
            )
        }
    }

    /**
     * The invoke operator lets callers write renderer(item) instead of naming the render method.
     */
    @Composable
    operator fun invoke(item: DashboardProductInfoItem) = renderRightInfoItem(item)
}
