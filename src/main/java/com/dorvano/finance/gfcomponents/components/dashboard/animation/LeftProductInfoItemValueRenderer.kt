/*
 * Renders the value of the left product info entry as bold text with an optional trailing icon,
 * faded by a fixed alpha and tagged with the layout id "leftProductInfoItemValue". The value, the
 * icon and the icon padding each walk the same chain from viewData.detail.leftProductInfoItem, so
 * all three stay consistent with one another. The text is passed on as nullable, so what shows for
 * missing data is up to DrawableTextView.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

/**
 * Both properties are fixed at construction. The parameter order is alpha then viewData, the
 * reverse of the right-side renderers.
 */
internal class LeftProductInfoItemValueRenderer(
    private val alpha: Float,
    private val viewData: DashboardProductViewData,
) {

    /**
     * The parameter shadows the alpha property, so the caller passes the property through the
     * qualified this.
     */
    private fun GraphicsLayerScope.applyGraphicsAlpha(alpha: Float) {
        this.alpha = alpha
    }

    /**
     * The component is composed unconditionally, even when detail or the entry is null.
     */
    @Composable
    fun renderItem(item: DashboardProductInfoItem) {
        // Bold body typography with Open Sans, recoloured below with the value colour.
        val withOpenSans = typography.body.asBold().withOpenSansFont()
        // The icon size is always passed as spacing16 square. The horizontal padding of spacing2
        // is created only when an icon exists. With a null icon, drawablePadding is null too, so
        // no gap is requested beside the text.
        DrawableTextView(
            modifier = Modifier
                .layoutId(layoutId = "leftProductInfoItemValue")
                .graphicsLayer { applyGraphicsAlpha(this@LeftProductInfoItemValueRenderer.alpha) },
            text = viewData.detail?.leftProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.value,
            textStyle = withOpenSans.copy(
                color = GFComposeColor.valueTextColor
            ),
            drawableEnd = viewData.detail?.leftProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.icon,
            drawableEndIconSize = DpSize(Spacing.spacing16, Spacing.spacing16),
            drawablePadding = viewData.detail?.leftProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.icon
                ?.let { PaddingValues(horizontal = Spacing.spacing2) }
        )
    }
}
