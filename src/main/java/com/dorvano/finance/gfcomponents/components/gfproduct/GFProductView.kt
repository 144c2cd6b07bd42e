/*
 * Renders a product card from a GFProductViewData. The deprecated GFProductView frames the card
 * and can draw a background image behind a row. The row holds a column and, when present, a
 * fixed-size side image. The column stacks ProductInformation above Actions, which pass the same
 * data down and forward the two click callbacks unchanged. No state is kept, so each recomposition
 * redraws from the given data.
 */
package com.dorvano.finance.gfcomponents.components.gfproduct

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withFontSize
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.gftextbutton.GFUnderlinedTextButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Lays out the two card actions side by side: a bold filled button on the left and an underlined
 * text button on the right, each calling its own callback.
 */
@Composable
fun Actions(modifier: Modifier = Modifier, data: GFProductViewData, firstButtonClicked: () -> Unit, secondButtonClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing28))
    {
        ComposeButton(
            text = data.firstButtonText,
            textStyle = typography.button.asBold().copy(color = GFComposeColor.primaryButtonTextColor),
            onClick = firstButtonClicked
        )
        // Fixed 16-unit gap so the two buttons never touch, whatever their text lengths.
        Spacer(Modifier.width(Spacing.spacing16))
        GFUnderlinedTextButton(Modifier, data.secondButtonText.asString(), typography.button.copy(color = GFComposeColor.secondaryButtonTextColor), secondButtonClicked)
    }
}

@Composable
@Deprecated("Use GFProductViewV2 for new design")
fun GFProductView(modifier: Modifier = Modifier, data: GFProductViewData, firstButtonClicked: () -> Unit, secondButtonClicked: () -> Unit
) {
    // The border is drawn by a modifier with its own 16-unit rounded shape, separate from the
    // card's shape and elevation.
    Card(modifier = modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .border(
            BorderStroke(Spacing.spacing1, GFComposeColor.borderColor), RoundedCornerShape(Spacing.spacing16)), shape = shapes.large, elevation = Spacing.spacing4) {
        // Card content is stacked, so the row below is drawn over this image. aspectRatio(1.7f)
        // fixes the height from the width: for example, 340 wide gives 200 high. When there is no
        // background image, only the row is drawn.
        data.backgroundImage?.let { GFImage(Modifier.fillMaxSize().aspectRatio(1.7f), it, contentScale = ContentScale.FillBounds) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column whatever width is left after the side image, which
            // takes a fixed 110 by 200 when present.
            Column(Modifier.padding(Spacing.spacing16).weight(1f)) {
                ProductInformation(data = data)
                Actions(data = data, firstButtonClicked = firstButtonClicked, secondButtonClicked = secondButtonClicked)
            }
            data.image?.let { GFImage(Modifier.size(Spacing.spacing110, Spacing.spacing200), wrapper = it) }
        }
    }
}

/**
 * Shows the title in the Cocon font at size 22, then three HTML text blocks in the description
 * colour.
 */
@Composable
fun ProductInformation(modifier: Modifier = Modifier, data: GFProductViewData
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = data.title.asString(), style = typography.title.withCoconFont().copy(color = GFComposeColor.titleColor)
            .withFontSize(TextSpacing.textSpacing22))
        // The first block gets a larger top gap (12) than the next two (8), which sets it apart
        // from the title.
        GFHtmlText(
            modifier = Modifier.padding(top = Spacing.spacing12),
            wrapper = data.firstInfo,
            textStyle = typography.body.copy(color = GFComposeColor.descriptionColor)
        )
        GFHtmlText(
            modifier = Modifier.padding(top = Spacing.spacing8),
            wrapper = data.secondInfo,
            textStyle = typography.body.copy(color = GFComposeColor.descriptionColor)
        )
        GFHtmlText(
            modifier = Modifier.padding(top = Spacing.spacing8),
            wrapper = data.thirdInfo,
            textStyle = typography.body.copy(color = GFComposeColor.descriptionColor)
        )
    }
}
