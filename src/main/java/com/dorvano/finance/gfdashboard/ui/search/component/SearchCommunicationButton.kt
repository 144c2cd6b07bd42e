/*
 * Draws a rounded white tappable card with an image stacked above two centred lines of text: a
 * semibold primary line and a secondary line in textSecondary colour. Both strings pass through
 * stringLocalise and then fromHtmlToAnnotatedString before display. A preview builds one card from
 * a drawable and sample strings.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * image may be null and is forwarded to GFImage unchanged. The caller's modifier comes first, and
 * the card's shape, background, click handling and padding are chained after it.
 */
@Composable
fun SearchCommunicationButton(
    modifier: Modifier = Modifier,
    image: ImageWrapper?,
    text: String?,
    secondaryText: String?,
    onClicked: () -> Unit,
) {
    // clip comes before background, so the white fill is cut to the rounded shape. padding comes
    // after safeClickable, so the padded area also takes taps.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(GFComposeColor.backgroundWhite)
            .safeClickable { onClicked.invoke() }
            .padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing14)
        ,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // size is applied before padding, so the padding eats into the 32 box. The image therefore
        // gets 32 − 8 = 24 wide and 32 − 4 = 28 tall.
        GFImage(modifier = Modifier
            .size(Spacing.spacing32)
            .padding(
                end = Spacing.spacing8,
                bottom = Spacing.spacing4
            ),
            wrapper = image,
            contentScale = ContentScale.Fit
        )

        // orEmpty turns a null text into an empty string before conversion, so this Text is always
        // composed.
        Text(
            text = text?.stringLocalise().orEmpty().fromHtmlToAnnotatedString(),
            style = typography.body2.withSemiBold().copy(
                color = GFComposeColor.textPrimary,
            ),
            textAlign = TextAlign.Center
        )

        // Same null handling as the primary line, but without semibold and in textSecondary
        // colour.
        Text(
            text = secondaryText?.stringLocalise().orEmpty().fromHtmlToAnnotatedString(),
            style = typography.body2.copy(
                color = GFComposeColor.textSecondary,
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview only, and the onClicked lambda is empty, so taps in the preview do nothing.
 */
@Preview
@Composable
fun SearchCommunicationButtonPreview(){
    SearchCommunicationButton(
        image = R.drawable.gf_ic_atm_bg_rounded.toImageRes(),
        text = "yakındaki ücretsiz atmler",
        secondaryText = "akbank, misalix",
        onClicked = {})
}
