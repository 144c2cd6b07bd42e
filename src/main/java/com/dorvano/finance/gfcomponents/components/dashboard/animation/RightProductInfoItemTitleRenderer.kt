/*
 * Renders the label of the right product info entry with the layout id "rightProductInfoItemKey",
 * faded by a fixed alpha through a graphics layer. Unlike the left label, it composes nothing when
 * detail, the entry, the dataOrNull result or titleKey is null. In that case the layout id is
 * absent from the layout.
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
 * The constructor takes viewData before alpha, the reverse of the left-side renderers, so named
 * arguments avoid swapping them.
 */
internal class RightProductInfoItemTitleRenderer(
    private val viewData: DashboardProductViewData,
    private val alpha: Float
) {

    /**
     * The parameter shadows the class property, which is passed in explicitly via the qualified
     * this.
     */
    private fun GraphicsLayerScope.applyGraphicsAlpha(alpha: Float) {
        this.alpha = alpha
    }

    @Composable
    fun renderItem(item: DashboardProductInfoItem) {
        // The let block runs only for a non-null titleKey. Its it is not used, and the text below
        // walks the same chain again.
        viewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.titleKey?.let {
            // The empty-string fallback is kept even though the guard has already confirmed a
            // titleKey. The styling matches the left label: body, Open Sans, label colour.
            Text(
                modifier = Modifier
                    .layoutId(layoutId = "rightProductInfoItemKey")
                    .graphicsLayer { applyGraphicsAlpha(this@RightProductInfoItemTitleRenderer.alpha) },
                text = viewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.titleKey?.asString()
                    ?: "",
                style = typography.body.withOpenSansFont().copy(
                    color = GFComposeColor.labelTextColor
                )
            )
        }
    }
}
