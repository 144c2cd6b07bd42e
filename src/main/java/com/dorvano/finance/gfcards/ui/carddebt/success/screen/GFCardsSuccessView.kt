/*
 * Renders a success screen for a card debt payment: an optional image, a one-line message, an
 * optional amount block, a row of quick actions and a list of navigation buttons.
 * GFCardsSuccessView reads each optional part of GFCardsSuccessViewData and skips any part that is
 * null. TextWithImageView draws one quick action as an icon above a label. Clicks pass the tapped
 * QuickActionButton to quickActionClick for quick actions or to buttonsListClick for navigation
 * buttons, and do nothing when that callback is null.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GFCardsSuccessView(
    modifier: Modifier = Modifier,
    data: GFCardsSuccessViewData?,
    buttonsListClick: ((QuickActionButton) -> Unit)? = null,
    quickActionClick: ((QuickActionButton) -> Unit)? = null
) {
    // Consumes back presses so the user cannot leave the success screen with the back button
    BackHandler {}
    // The weighted Spacer further down takes all leftover height, so the quick actions and buttons
    // sit at the bottom while the image, message and amount stay near the top.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacing240))
        // The image is drawn only when both data and successImage are non-null, and
        // lottieIterations is set to 1 for it.
        data?.successImage?.let {
            GFImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(Spacing.spacing164),
                wrapper = it,
                contentScale = ContentScale.Fit,
                lottieIterations = 1
            )
        }

        // The text falls back to an empty string when data or the message is null. With softWrap
        // off and maxLines 1, a message wider than the screen is cut off instead of wrapping.
        Text(
            text = data?.successMessageText.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            color = GFComposeColor.textPrimary,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = typography.titleMedium.withSemiBold()
        )

        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The divider, the amount label and the amount are shown only when amountDetails is
            // present. An amountText without amountDetails is never shown.
            data?.amountDetails?.let { amountDetails ->
                Divider(
                    modifier = Modifier
                        .width(Spacing.spacing134)
                        .padding(vertical = Spacing.spacing176),
                    color = GFComposeColor.dividerColor,
                )

                data.amountText?.let { amountText ->
                    Text(
                        text = amountText,
                        style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textSecondary)
                    )
                }

                // The amount is drawn in the same secondary text color as the label above it, with
                // a top gap of spacing44.
                GFAmountViewColored(
                    modifier = Modifier.padding(top = Spacing.spacing44),
                    amountDetails = amountDetails,
                    color = GFComposeColor.textSecondary,
                )
            }
        }

        // Without this weight, the bottom block would follow the amount directly and the screen
        // would not fill its height.
        Spacer(modifier = Modifier.weight(1f))

        // A non-null but empty list still adds an empty Row. Each lambda captures its own item, so
        // a click reports the action that was tapped.
        data?.quickActions?.let { quickActions ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                quickActions.forEach {
                    TextWithImageView(
                        buttonText = it.text.orEmpty(),
                        image = it.imageWrapper,
                        onClick = { quickActionClick?.invoke(it) }
                    )
                }
            }
        }

        // Adds a small gap above the buttons when there are no quick actions, both for a null list
        // and for an empty one.
        if (data?.quickActions.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(Spacing.spacing9))
        }

        // A null navigationButtons list becomes an empty list. Each label is wrapped with
        // fromCharSequence, and its click reports the original QuickActionButton, not the mapped
        // data.
        buttonsList(
            modifier = Modifier.fillMaxWidth().padding(Spacing.spacing176),
            buttons = data?.navigationButtons?.map { button ->
                GFButtonsListData(
                    fromCharSequence(button.text.orEmpty()),
                    onClick = { buttonsListClick?.invoke(button) }
                )
            }.orEmpty()
        )
    }
}

/**
 * Draws a single tappable quick action as a 32 size icon over a label of at most two lines, and
 * calls onClick when it is tapped.
 */
@Composable
fun TextWithImageView(
    modifier: Modifier = Modifier,
    buttonText: String,
    image: ImageWrapper?,
    onClick: (() -> Unit)? = null
) {
    // padding comes before safeClickable in the chain, so the 10 spacing padding lies outside the
    // tappable area.
    Column(
        modifier = modifier
            .padding(Spacing.spacing10)
            .wrapContentSize()
            .safeClickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing32),
            wrapper = image ?: value = R.drawable.gf_card_debt_receipt.toImageRes()
        )

        Spacer(modifier = Modifier.height(Spacing.spacing10))

        // The label has a fixed width of spacing19, so longer text wraps onto a second line and
        // anything past two lines is cut.
        Text(
            modifier = Modifier.width(Spacing.spacing19), text = buttonText,
            color = GFComposeColor.accentColor,
            textAlign = TextAlign.Center,
            softWrap = true,
            maxLines = 2,
            style = typography.bodyMedium.withSemiBold()
        )
    }
}

/**
 * The sample passes two navigation buttons, one quick action and an amount of 1234, 00 and ₺ in
 * sizes 24, 16 and 14. successImage and amountText are not passed, and no click callbacks are set,
 * so taps in the preview do nothing.
 */
@Preview(showBackground = true)
@Composable
fun GFCardsSuccessViewPreview() {
    GFCardsSuccessView(
        data = GFCardsSuccessViewData(
            successMessageText = "Kart ödemeniz gerçekleşti!",
            navigationButtons = listOf(
                QuickActionButton(null, "Kartlarıma Dön"),
                QuickActionButton(null, "Ana Sayfaya Git")
            ),
            quickActions = listOf(
                QuickActionButton(null, "Dekont Görüntüle")
            ),
            amountDetails = GFAmountViewData(
                amount = GFAmountItemViewData(
                    amount = "1234",
                    size = 24
                ),
                decimal = GFAmountItemViewData(
                    amount = "00",
                    size = 16
                ),
                currency = GFAmountItemViewData(
                    amount = "₺",
                    size = 14
                )
            )
        )
    )
}
