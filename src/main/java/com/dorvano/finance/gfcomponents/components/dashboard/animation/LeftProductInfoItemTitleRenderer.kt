/*
 * Renders the label of the left product info entry, reading it from the view data's detail rather
 * than from the argument passed in. The text is faded by a fixed alpha through a graphics layer
 * and tagged with the layout id "leftProductInfoItemKey" so an enclosing layout can find and place
 * it.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Both properties are read-only, so a different opacity or different data takes a new renderer
 * instance.
 */
internal class LeftProductInfoItemTitleRenderer(
    private val alpha: Float,
    private val viewData: DashboardProductViewData,
) {

    /**
     * The parameter shadows the class property, so the caller passes the property explicitly
     * through the qualified this.
     */
    private fun GraphicsLayerScope.applyGraphicsAlpha(alpha: Float) {
        this.alpha = alpha
    }

    /**
     * Any null along detail, leftProductInfoItem, the dataOrNull result or titleKey falls back to
     * an empty string. Text is therefore always emitted, and the layout id stays present even when
     * there is no data.
     */
    @Composable
    fun renderItem(item: DashboardProductInfoItem) {
        // Body typography with Open Sans, recoloured with the label colour.
        Text(
            modifier = Modifier
                .layoutId(layoutId = "leftProductInfoItemKey")
                .graphicsLayer { applyGraphicsAlpha(this@LeftProductInfoItemTitleRenderer.alpha) },
            text = viewData.detail?.leftProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.titleKey?.asString() ?: "",
            style = typography.body.withOpenSansFont().copy(
                color = GFComposeColor.labelTextColor
            ),
        )
    }
}
