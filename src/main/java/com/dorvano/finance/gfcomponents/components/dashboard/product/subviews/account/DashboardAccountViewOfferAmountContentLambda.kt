/*
 * Draws an offer amount card for use inside an animated visibility block. The card is a centered
 * column on a rounded, secondary-colored background. It holds an HTML-formatted title above a
 * colored amount, both taken from one AmountItem. The shape and item are fixed at construction.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText

/**
 * The same shape is used for both clipping and the background, so the two always match.
 */
internal class DashboardAccountViewOfferAmountContentLambda(
    private val shape: RoundedCornerShape,
    private val item: AmountItem
) {
    /**
     * As an extension on AnimatedVisibilityScope, this can only be called where such a scope is
     * the receiver. The body does not use any of the scope's members.
     */
    @Composable
    fun AnimatedVisibilityScope.composeOfferAmount() {
        // Modifier order matters here. Clipping comes first so the content is cut to the shape.
        // Padding comes last so it sits inside the colored background rather than outside it.
        Column(
            modifier = Modifier
                .clip(shape = shape)
                .background(
                    color = GFComposeColor.LBackgroundSecondary,
                    shape = shape
                )
                .padding(Spacing.spacing12),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column alignment centers the text block, while textAlign centers each line
            // within a multi-line title.
            GFHtmlText(
                modifier = Modifier,
                wrapper = item.amountTitle,
                textStyle = typography.offerTitle.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.textPrimary, textAlign = TextAlign.Center)
            )
            // The amount uses the title's primary color, but the heaviest font weight, so it
            // stands out below the title.
            GFAmountViewColored(modifier = Modifier, data = item.amount, color = GFComposeColor.textPrimary, fontWeight = FontWeight.Black)
        }
    }
}
