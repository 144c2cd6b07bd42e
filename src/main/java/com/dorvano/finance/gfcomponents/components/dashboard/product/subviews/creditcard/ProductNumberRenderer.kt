/*
 * Draws the product number as centered bold text in the card number style and color, tagged with
 * layout id "productNumber" so the enclosing layout can place it. Its opacity comes from a
 * ProductNumberAlpha graphics-layer block.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.valueOrNull
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

internal class ProductNumberRenderer(
    private val alpha: Float,
    private val viewData: DashboardProductViewData,
) {
    @Composable
    fun renderProductNumber(value: TextWrapper?) {
        // A null anywhere from detail to the unwrapped text gives an empty string, so the Text is
        // always composed and keeps its layout id even when there is no number.
        val productNumberText = viewData.detail?.productNumber?.valueOrNull()?.asString() ?: ""
        // remember keyed on alpha reuses the same graphics-layer block across recompositions and
        // builds a new one only when alpha changes.
        Text(
            text = productNumberText,
            modifier = Modifier
                .layoutId("productNumber")
                .graphicsLayer(remember(alpha) { ProductNumberAlpha(alpha) }),
            style = typography.cardNumberStyle.asBold().withOpenSansFont()
                .copy(color = GFComposeColor.cardNumberColor),
            textAlign = TextAlign.Center,
        )
    }
}
