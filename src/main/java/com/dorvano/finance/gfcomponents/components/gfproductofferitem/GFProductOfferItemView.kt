/*
 * Draws one product offer card: a cropped background image with text, buttons and an optional
 * close button laid over it. GFProductOfferItemView places every element with ConstraintLayout
 * references tied to the image, and hands the bottom strip to BottomButtonsContent, which builds
 * DetailButton and OfferButton. Every user action goes up as a GFProductOfferUIEvent through the
 * one onUIEvent callback, and the two button events carry the whole viewData with them. No state
 * is kept here; each recomposition rebuilds the card from viewData alone.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GFProductOfferItemView(
    modifier: Modifier = Modifier,
    viewData: GFProductOfferItemViewData,
    onUIEvent: (GFProductOfferUIEvent) -> Unit
) {
    // Padding is chained onto the caller's modifier, so whatever the caller set applies outside
    // the 8-step inset around the card.
    Card(
        modifier = modifier.padding(Spacing.spacing8),
        shape = shapes.large,
        backgroundColor = GFComposeColor.white
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // All five references are created on every composition, including closeButton when the
            // close button is not composed.
            val (
                productImage,
                titleColumn,
                campaignColumn,
                buttonsColumn,
                closeButton
            ) = createRefs()

            // The image is linked to all four parent edges and cropped. Every later element is
            // positioned against this image, and later children draw over earlier ones, so the
            // texts and buttons sit on top of it.
            GFImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(productImage) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                imageType = viewData.productBackground,
                contentScale = ContentScale.Crop
            )

            // The close button is composed only when playButtonVisibility is true. CloseButton
            // takes no click handler, so the click is attached here through the modifier and sends
            // CloseButtonClicked.
            if (viewData.playButtonVisibility) {
                CloseButton(
                    modifier = Modifier
                        .constrainAs(closeButton) {
                            end.linkTo(
                                anchor = parent.end,
                                margin = Spacing.spacing16
                            )
                            top.linkTo(
                                anchor = parent.top,
                                margin = Spacing.spacing16
                            )
                        }
                        .safeClickable { onUIEvent(GFProductOfferUIEvent.CloseButtonClicked) }
                )
            }

            // Only start and top are linked, 16 in from the image's top-left corner. The column
            // therefore takes its width from its text, and softWrap false with maxLines 1 keeps
            // each line unwrapped.
            Column(
                modifier = Modifier
                    .constrainAs(titleColumn) {
                        start.linkTo(
                            anchor = productImage.start,
                            margin = Spacing.spacing16
                        )
                        top.linkTo(
                            anchor = productImage.top,
                            margin = Spacing.spacing16
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title becomes an empty string, so the Text is still composed with the
                // headline style.
                Text(
                    text = viewData.productTitle ?: "",
                    color = GFComposeColor.grey,
                    textAlign = TextAlign.Start,
                    softWrap = false,
                    maxLines = 1,
                    style = typography
                        .headline()
                        .withSemiBold()
                )

                Text(
                    text = viewData.productName ?: "",
                    color = GFComposeColor.black,
                    textAlign = TextAlign.Start,
                    softWrap = false,
                    maxLines = 1,
                    style = typography
                        .caption()
                        .asBold()
                )
            }

            // Only bottom and start are linked. The campaign lines stack upward from a point 16
            // above the top of the buttons strip, so their position follows the strip's height,
            // not the image's top.
            Column(
                modifier = Modifier
                    .constrainAs(campaignColumn) {
                        bottom.linkTo(
                            anchor = buttonsColumn.top,
                            margin = Spacing.spacing16
                        )
                        start.linkTo(
                            anchor = productImage.start,
                            margin = Spacing.spacing16
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each campaign line is parsed from HTML into an annotated string, and null
                // becomes an empty string. All three lines take the same colour from
                // campaignTextColor through hexToComposeColorOrDefault.
                Text(
                    text = fromHtmlToAnnotatedString(viewData.campaignText1 ?: ""),
                    color = viewData.campaignTextColor.hexToComposeColorOrDefault(),
                    style = typography
                        .headline()
                        .withOpenSansFont()
                        .withSemiBold()
                )

                Text(
                    text = fromHtmlToAnnotatedString(viewData.campaignText2 ?: ""),
                    color = viewData.campaignTextColor.hexToComposeColorOrDefault(),
                    style = typography
                        .headline()
                        .withOpenSansFont()
                        .withSemiBold()
                )

                Text(
                    text = fromHtmlToAnnotatedString(viewData.campaignText3 ?: ""),
                    color = viewData.campaignTextColor.hexToComposeColorOrDefault(),
                    style = typography
                        .headline()
                        .withOpenSansFont()
                        .withSemiBold()
                )
            }

            // The strip spans the full width and sits flush with the image's bottom edge, with no
            // margin.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(buttonsColumn) {
                        bottom.linkTo(productImage.bottom)
                        start.linkTo(productImage.start)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BottomButtonsContent(
                    viewData = viewData,
                    onUIEvent = onUIEvent
                )
            }
        }
    }
}

/**
 * Draws a half-transparent white band holding the two buttons side by side. The weights 1f and 2f
 * split the row's inner width one third to two thirds. For example, 300 of width gives about 100
 * to the detail button and 200 to the offer button, each giving up 2 on the side facing the other.
 * If one item is null, that button composes nothing and the other weighted button takes the whole
 * row.
 */
@Composable
fun BottomButtonsContent(
    viewData: GFProductOfferItemViewData,
    onUIEvent: (GFProductOfferUIEvent) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = GFComposeColor.white.copy(alpha = 0.5f)
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The detail button falls back to a white background with black text when its item
            // gives no colours.
            DetailButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = Spacing.spacing2),
                item = viewData.secondButton,
                defaultBackgroundColor = GFComposeColor.white,
                defaultTextColor = GFComposeColor.black,
                onClick = { onUIEvent(GFProductOfferUIEvent.SecondButtonClicked(viewData)) }
            )

            // The offer button falls back to the inverse, a black background with white text.
            OfferButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f)
                    .padding(start = Spacing.spacing2),
                item = viewData.applyButton,
                defaultBackgroundColor = GFComposeColor.black,
                defaultTextColor = GFComposeColor.white,
                onClick = { onUIEvent(GFProductOfferUIEvent.ApplyButtonClicked(viewData)) }
            )
        }
    }
}

/**
 * Draws a small white rounded card with elevation 8 around a black close icon. Clicks come only
 * from the modifier the caller passes in.
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.spacing6),
        backgroundColor = GFComposeColor.white,
        elevation = Spacing.spacing8
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close icon",
            tint = GFComposeColor.black
        )
    }
}

/**
 * Composes nothing when item is null, because the whole body runs inside item?.let.
 */
@Composable
fun DetailButton(
    modifier: Modifier = Modifier,
    item: GFProductDetailItem?,
    defaultBackgroundColor: Color,
    defaultTextColor: Color,
    onClick: () -> Unit
) = item?.let {
    // Each colour the item gives is wrapped with Color(...), and null falls back to the default
    // passed in. Only the background goes into buttonColors; the text colour is carried by the
    // copied text style.
    val backgroundColor = item.backgroundColor?.let { Color(it) } ?: defaultBackgroundColor
    val textColor = item.textColor?.let { Color(it) } ?: defaultTextColor

    // The label is null when btnStr is null. elevation = null removes the button shadow, and the
    // fixed 8 by 14 padding with maxLines 1 keeps the label on a single line.
    ComposeButton(
        modifier = modifier,
        text = item.btnStr?.fromCharSequence(),
        maxLines = 1,
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        ),
        textStyle = typography.bodyMedium.copy(color = textColor),
        elevation = null,
        contentPadding = PaddingValues(
            horizontal = Spacing.spacing8,
            vertical = Spacing.spacing14
        ),
        onClick = onClick
    )
}

/**
 * This follows the same null and colour fallback rules as DetailButton. Padding and line count are
 * left to ComposeButton.
 */
@Composable
fun OfferButton(
    modifier: Modifier = Modifier,
    item: GFProductAccountItem?,
    defaultBackgroundColor: Color,
    defaultTextColor: Color,
    onClick: () -> Unit
) = item?.let {
    val backgroundColor = item.backgroundColor?.let { Color(it) } ?: defaultBackgroundColor
    val textColor = item.textColor?.let { Color(it) } ?: defaultTextColor

    // Unlike DetailButton, no maxLines or contentPadding is passed, so the label's line count and
    // inner spacing follow ComposeButton's own parameters.
    ComposeButton(
        modifier = modifier,
        text = item.btnStr?.fromCharSequence(),
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        ),
        textStyle = typography.bodyMedium.copy(color = textColor),
        elevation = null,
        onClick = onClick
    )
}

/**
 * Builds a sample card for the design-time preview. The callback does nothing, so clicks in the
 * preview have no effect.
 */
@Composable
@Preview
fun PreviewGFProductOfferItemView() {
    val secondButton = GFProductDetailItem(1, "Detaylar")
    val applyButton =
        GFProductAccountItem(1, "Kredi Kartına Başvur")

    // playButtonVisibility is true, so the preview shows the close button in the top-right corner.
    val viewData = GFProductOfferItemViewData(
        productBackground = R.drawable.gf_img_account_selection.toImageRes(),
        productBrand = "ExampleBank",
        productTitle = "Kredi Kartı",
        campaignText1 = "Herkese 100 TL ExampleCoin!",
        campaignText2 = "Ekstre tutarına sen karar ver!",
        campaignText3 = "Yıllık kart aidatı yok!",
        secondButton = secondButton,
        applyButton = applyButton,
        playButtonVisibility = true
    )

    GFProductOfferItemView(
        viewData = viewData,
        onUIEvent = { }
    )
}
