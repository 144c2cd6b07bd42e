/*
 * Draws a bordered card for one loan product, with a header, an optional highlighted badge, two
 * lists of title and value rows, and a full-width action button. The caller supplies all display
 * text and both lists. Only the card's border colour and the button's callback arguments come from
 * the product model. Tapping the button passes the product's loan id and insurance flag to the
 * caller's onClick, so this composable keeps no state of its own.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductModel

@Composable
fun ProductSelectionCard(
    modifier: Modifier = Modifier,
    productModel: LoanProductModel,
    header: String,
    buttonText: String,
    annotatedText: AnnotatedString?,
    firstList: List<Pair<TitleLineItem, InfoLineItem>>?,
    secondList: List<Pair<TitleLineItem, InfoLineItem>>?,
    style: TextStyle = typography.body2.copy(color = GFComposeColor.textSecondary),
    onClick: (String, Boolean) -> Unit
) {
    // Elevation is zero, so the border alone outlines the card. The highlight colour is used only
    // when isOffered is exactly true; a false or null value both fall back to the default border.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shapes.medium,
        border = BorderStroke(
            Spacing.spacing1,
            if (productModel.isOffered == true) GFComposeColor.highlight else GFComposeColor.borderDefault
        ),
        elevation = Spacing.spacing0
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row aligns its children to the top, and the header takes weight(1f). The header
            // therefore fills the leftover width and wraps, while the badge keeps its natural size
            // at the right.
            Row(
                Modifier
                    .padding(bottom = Spacing.spacing12)
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The 8-unit top padding moves the header text down, since the row does not centre
                // its children vertically.
                Text(
                    modifier = Modifier
                        .padding(top = Spacing.spacing8)
                        .weight(1f),
                    text = header,
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Start,
                    style = typography.body1.withSemiBold()
                )

                // This gap is added even when there is no badge, so the header always stops 16
                // units short of the row's end.
                Spacer(modifier = Modifier.size(Spacing.spacing16))

                // The badge appears only when annotatedText is non-null. The background comes
                // before the padding in the chain, so the pill shape covers the padding around the
                // text as well.
                annotatedText?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .background(GFComposeColor.highlight, RoundedCornerShape(Spacing.spacing16))
                            .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing6),
                        style = typography.body2.asBold()
                    )
                }
            }

            // Any change in this column's height, such as a list growing or shrinking, animates
            // over 300 ms instead of jumping.
            Column(
                modifier = Modifier.animateContentSize(animationSpec = tween(durationMillis = 300)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Loan Product First List
                TitleDescriptionDynamicRow(
                    list = firstList, verticalAlignment = Alignment.CenterVertically, style = style
                )

                // Loan Product Second List
                TitleDescriptionDynamicRow(
                    list = secondList, verticalAlignment = Alignment.CenterVertically, style = style
                )

            }

            Spacer(modifier = Modifier.height(Spacing.spacing16))

            // A null loanId is sent as an empty string and a null isInsurance as false. The
            // callback therefore always gets non-null values, and a receiver must treat an empty
            // id as a missing one.
            ComposeButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText.fromCharSequence(),
                onClick = {
                    onClick(
                        productModel.loanId ?: String.emptyString(),
                        productModel.isInsurance.orFalse()
                    )
                }
            )
        }
    }
}
