/*
 * Renders the value of the right product info entry as bold text with an optional trailing icon,
 * faded by a fixed alpha and tagged with the layout id "rightProductInfoItemValue". Composition is
 * guarded on the value being non-null. The text, the icon and the padding each re-read the same
 * chain from viewData.detail.rightProductInfoItem.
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
 * Both properties are read-only. The order is viewData then alpha, matching the right label
 * renderer and reversed from the left ones.
 */
internal class RightProductInfoItemValueRenderer(
    private val viewData: DashboardProductViewData,
    private val alpha: Float,
) {

    /**
     * The parameter shadows the alpha property, so the caller passes it through the qualified
     * this.
     */
    private fun GraphicsLayerScope.applyGraphicsAlpha(alpha: Float) {
        this.alpha = alpha
    }

    @Composable
    fun renderItem(item: DashboardProductInfoItem) {
        // With a null value nothing is composed, even if an icon exists. The layout id is then
        // missing as well.
        viewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.value?.let {
            // Bold body typography. Open Sans and the value colour are applied at the call, giving
            // the same style as the left value.
            val bold = typography.body.asBold()
            // The text re-reads the value, which the guard has already shown is non-null. The icon
            // size is always spacing16 square. The spacing2 horizontal padding exists only when
            // there is an icon; otherwise it is null.
            DrawableTextView(
                modifier = Modifier
                    .layoutId("rightProductInfoItemValue")
                    .graphicsLayer { applyGraphicsAlpha(this@RightProductInfoItemValueRenderer.alpha) },
                text = viewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.value,
                textStyle = bold.withOpenSansFont().copy(color = GFComposeColor.valueTextColor),
                drawableEnd = viewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.icon,
                drawableEndIconSize = DpSize(Spacing.spacing16, Spacing.spacing16),
                drawablePadding = viewData.detail?.rightProductInfoItem?.dataOrNull<DashboardProductInfoItem>()?.icon
                    ?.let { PaddingValues(horizontal = Spacing.spacing2) }
            )
        }
    }
}
