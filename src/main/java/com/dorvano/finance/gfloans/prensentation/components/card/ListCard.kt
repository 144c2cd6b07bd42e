/*
 * Renders a bordered, flat list card whose content comes from three optional composable slots: a
 * header, then a bottom-aligned row with the description on the left and buttons on the right. By
 * default, ListCard fills these slots with CardHeaderRow, CardDescriptionRow and CardButtonRow,
 * built from the fields of data and from the two button callbacks. Passing null for a slot leaves
 * that slot out. Passing another composable replaces it. The helper rows skip each text that is
 * null.
 */
package com.dorvano.finance.gfloans.prensentation.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfcard.GFCardButton
import com.dorvano.finance.gfcomponents.extensions.safeClickable

@Composable
fun CardButtonRow(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The main button gets the optional text and shape. The second button shows only the
        // three-dot icon and reports taps through onMoreClick.
        GFCardButton(
            text = text,
            shape = RoundedCornerShape(Spacing.spacing24),
            onClick = onClick
        )
        Spacer(modifier = Modifier.width(Spacing.spacing8))
        GFCardButton(
            iconRes = R.drawable.gf_ic_button_three_dot,
            onClick = onMoreClick
        )
    }
}

@Composable
fun CardDescriptionRow(
    modifier: Modifier = Modifier,
    amountLabel: AnnotatedString? = null,
    amountValue: AnnotatedString? = null,
    subtitle: AnnotatedString? = null
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label and the value are drawn without a style of their own, so they use the
        // surrounding text style. Only the subtitle gets the body1 text colour and top spacing.
        amountLabel?.let {
            Text(
                text = it,
            )
        }
        amountValue?.let {
            Text(
                text = it,
            )
        }
        subtitle?.let {
            Text(
                modifier = Modifier.padding(top = Spacing.spacing8),
                text = it,
                style = typography.body1.copy(color = GFComposeColor.textColor)
            )
        }
    }
}

@Composable
fun CardHeaderRow(
    modifier: Modifier = Modifier,
    header: AnnotatedString? = null,
    topRightDescription: AnnotatedString? = null
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        header?.let {
            Text(text = it)
        }
        topRightDescription?.let {
            // This Spacer is added only when a top-right description exists. It takes all leftover
            // width, which moves the badge to the far right while the header stays on the left.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier
                    .background(
                        color = GFComposeColor.backgroundColor,
                        shape = RoundedCornerShape(Spacing.spacing16)
                    )
                    .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing4),
                text = it,
                style = typography.body1.copy(color = GFComposeColor.textColor)
            )
        }
    }
}

@Composable
fun ListCard(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(Spacing.spacing16),
    data: ListCardModel,
    onCardClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = {
        CardHeaderRow(
            header = data.header,
            topRightDescription = data.topRightDescription
        )
    },
    descriptionContent: (@Composable () -> Unit)? = {
        CardDescriptionRow(
            amountLabel = data.amountLabel,
            amountValue = data.amountValue,
            subtitle = data.subtitle
        )
    },
    buttonContent: (@Composable () -> Unit)? = {
        CardButtonRow(
            text = data.buttonText,
            onClick = onButtonClick,
            onMoreClick = onMoreClick
        )
    },
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shapes.medium,
        border = BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
        elevation = Spacing.spacing0
    ) {
        Column(
            modifier = Modifier
                .safeClickable { onCardClick?.invoke() }
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            headerContent?.invoke()
            // This gap is always added, even when headerContent is null.
            Spacer(modifier = Modifier.height(Spacing.spacing8))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                descriptionContent?.invoke()
                // The weighted Spacer takes the remaining width, which keeps buttonContent at the
                // right edge whatever the width of the description.
                Spacer(modifier = Modifier.weight(1f))
                buttonContent?.invoke()
            }
        }
    }
}
