/*
 * Renders a dashboard product's number as masked, copyable text whose opacity follows a given
 * alpha. ProductNumberContent carries the alpha, the view data and the info-button callback.
 * composeProductNumber reads the number from viewData.detail and resolves it through
 * componentValue and asString. It then passes MaskedCopyableText both a display form and a
 * separator-free form. The layoutId lets an enclosing layout place this text by name.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.copyable.MaskedCopyableText
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.separator
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

/**
 * Holds the inputs read by composeProductNumber; onClick is wired to the info button of the text,
 * not to the text itself.
 */
internal class ProductNumberContent(
    val alpha: Float,
    val viewData: DashboardProductViewData,
    val onClick: () -> Unit
)

/**
 * A missing detail or product number yields empty strings for both texts, and a missing mask flag
 * falls back to false. The alpha lambda is remembered per alpha value, so the same layer block is
 * reused until alpha changes.
 */
@Composable
internal fun ProductNumberContent.composeProductNumber(wrapper: TextWrapper) {
    /**
     * For example, if the separator character were a space, "1234 5678" would be displayed as is
     * while the unmasked text would be "12345678".
     */
    MaskedCopyableText(
        modifier = Modifier
            .layoutId("productNumber")
            .graphicsLayer(remember(alpha) { ProductNumberAlphaLambda(alpha = alpha) }),
        maskedText = viewData.detail?.productNumber?.let { componentValue(
            componentValue = it
        ) }?.asString().orEmpty(),
        textColor = GFComposeColor.primaryText,
        isCopyableItemMasked = viewData.detail?.isProductVirtualCardMasked.orFalse(),
        // The unmasked text drops the separator characters of the number
        unmaskedText = viewData.detail?.productNumber?.let { componentValue(
            componentValue = it
        ) }?.asString().orEmpty().filter { it != Char.separator() },
        iconColor = GFComposeColor.primaryText,
        infoIconColor = GFComposeColor.infoIcon,
        textSpacing = TextSpacing.textSpacing18,
        textWeight = FontWeight.SemiBold,
        unmaskedTextSpacing = TextSpacing.textSpacing1,
        textStyle = typography.withSemiBold(),
        onInfoButtonTapped = onClick
    )
}
