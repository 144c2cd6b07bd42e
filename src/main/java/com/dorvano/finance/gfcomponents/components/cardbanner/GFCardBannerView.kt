/*
 * Draws a rounded, bordered banner card from a GFCardViewBannerViewData: an optional image, a
 * column holding a title and an HTML description, and up to two buttons on the right. Colours come
 * from the caller's Color arguments when given, and otherwise from the hex strings carried in the
 * data. Both buttons report through the single onClick callback and pass the whole data object
 * rather than the button, so the callback's argument does not say which button was tapped. A
 * preview composable renders one sample banner with no colour overrides and no click handler.
 */
package com.dorvano.finance.gfcomponents.components.cardbanner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Renders nothing when data is null. When onClick is null the buttons still appear, but tapping
 * them does nothing.
 */
@Composable
fun GFCardBannerView(
    modifier: Modifier = Modifier,
    data: GFCardViewBannerViewData?,
    backgroundColor: Color? = null,
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    onClick: ((GFCardViewBannerViewData) -> Unit)? = null
) {
    data?.let {
        // The background follows the same rule as the text colours: the backgroundColor argument
        // wins, otherwise data.backgroundColor is converted from hex. Elevation is zero, so only
        // the spacing1 border outlines the card.
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Spacing.spacing16),
            backgroundColor = backgroundColor ?: it.backgroundColor.hexToComposeColorOrDefault(),
            border = BorderStroke(
                Spacing.spacing1,
                GFComposeColor.borderColor
            ),
            elevation = Spacing.spacing0
        ) {
            // Children are spaced spacing8 apart. The buttons also carry their own horizontal
            // padding of spacing8, which adds to the smaller end inset.
            Row(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing12)
                    .padding(start = Spacing.spacing16, end = Spacing.spacing8)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8)
            ) {
                // A null image is skipped entirely. Clip comes before padding, so the clip shape
                // spans the padded box and the picture sits inset within it. The defaults are no
                // padding, a spacing44 square and top alignment. A failed load shows the error
                // drawable, and nothing is shown while loading.
                it.image?.let { image ->
                    GFImage(
                        modifier = Modifier
                            .clip(shapes.imageShape)
                            .padding(it.imagePadding ?: Spacing.spacing0)
                            .size(it.imageSize ?: Spacing.spacing44)
                            .align(it.imageAlignment ?: Alignment.Top),
                        wrapper = image,
                        contentScale = ContentScale.Fit,
                        failureImage = R.drawable.gf_ic_messagebox_error,
                        placeholderImage = null
                    )
                }
                // Because of weight(1f), the Row measures this column after the image and the
                // buttons. The text therefore takes whatever width remains and wraps instead of
                // pushing the buttons off the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Null and blank titles are both dropped, so a whitespace-only title such as "
                    // " produces no empty line.
                    it.title?.let { title ->
                        if (title.isNotBlank()) {
                            Text(
                                text = title,
                                color = titleColor
                                    ?: it.titleColor.hexToComposeColorOrDefault(),
                                style = typography.title.withSemiBold
                            )
                        }
                    }
                    // The description is parsed as HTML, so markup such as <b> becomes bold spans.
                    // The same null and blank filter as the title applies.
                    it.description?.let { description ->
                        if (description.isNotBlank()) {
                            Text(
                                text = description.fromHtmlToAnnotatedString(),
                                color = descriptionColor ?: it.descriptionColor.hexToComposeColorOrDefault(),
                                style = typography.body.copy(
                                    fontSize = TextSpacing.textSpacing12
                                )
                            )
                        }
                    }
                }
                // This text button appears only when its text is non-blank. It is at least
                // spacing72 wide and fixed at spacing32 high.
                it.actionButton?.let { button ->
                    if (!button.text.isNullOrBlank()) {
                        ComposeButton(
                            modifier = Modifier
                                .padding(horizontal = Spacing.spacing8)
                                .widthIn(min = Spacing.spacing72)
                                .height(Spacing.spacing32),
                            textWrapper = button.text?.let { text -> fromCharSequence(text) },
                            textStyle = typography.body.asBold.copy(color = GFComposeColor.buttonTextColor),
                            shape = RoundedCornerShape(Spacing.spacing24),
                            contentPadding = PaddingValues(
                                horizontal = Spacing.spacing12,
                                vertical = Spacing.spacing8
                            )
                        ) {
                            // Passes the full banner data, not the button.
                            onClick?.invoke(it)
                        }
                    }
                }
                // This check does not depend on the text check above. An action id equal to the
                // enum name "CALL_CENTER" adds a localised call button with an icon, so a button
                // with text and that id shows both buttons side by side.
                if (it.actionButton?.actionIdValue == CardBannerViewType.CALL_CENTER.name) {
                    ComposeButton(
                        modifier = Modifier
                            .padding(horizontal = Spacing.spacing8),
                        textWrapper = localise(key = "GF_CARD_COMMUNICATION_AREA_CALL"),
                        imageWrapper = R.drawable.gf_ic_cards_call_center.toImageRes(),
                        textStyle = typography.body.asBold.copy(color = GFComposeColor.buttonTextColor),
                        shape = RoundedCornerShape(Spacing.spacing24),
                        contentPadding = PaddingValues(
                            horizontal = Spacing.spacing12,
                            vertical = Spacing.spacing8
                        )
                    ) {
                        // Uses the same callback and argument as the text button, so the caller
                        // cannot tell the two taps apart.
                        onClick?.invoke(it)
                    }
                }
            }
        }
    }
}

/**
 * The sample passes no colour overrides, so colours come from its hex strings. Because onClick is
 * absent, tapping the button does nothing.
 */
@Preview
@Composable
fun GFCardBannerPreview() {
    GFCardBannerView(
        data = GFCardViewBannerViewData(
            image = R.drawable.gf_ic_getir.toImageRes(),
            title = "Ekstreniz kesilmiştir",
            titleColor = "#0E0E0E",
            description = "<b>₺10.256,50</b> borcunuz bulunmaktadır",
            descriptionColor = "#0E0E0E",
            actionButton = GFCardViewBannerActionButton(
                text = "şifre belirle",
                iconUrl = "https://cdn.example/marketing/logo.png",
                disclosure = listOf()
            ),
            backgroundColor = "#ffffff"
        )
    )
}
