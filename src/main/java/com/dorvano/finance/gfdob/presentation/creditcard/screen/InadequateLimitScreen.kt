/*
 * Renders a full-height screen whose warning title and detail text depend on the limit type
 * exposed by InadequateLimitViewModel, followed by a fixed offer card and a continue button.
 * InadequateLimitScreen collects limitTypeState, maps it to a pair of localised texts, and passes
 * them to InsufficientWarningTitleAndMessage. It also passes a flag that is true only for
 * INSUFFICIENT_CREDIT_LIMIT, which enables the info tooltip. SuggestedProductCard takes no input
 * and looks the same for every limit type. Pressing continue hands the current type to the caller
 * first, then asks the view model to request the application product type.
 */
package com.dorvano.finance.gfdob.presentation.creditcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.components.tooltip.rememberBaseTooltipStyle
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfdob.domain.model.InadequateLimitType
import com.dorvano.finance.gfdob.presentation.creditcard.InadequateLimitViewModel

/**
 * The modifier parameter is applied to the scrolling middle column, while the outer column always
 * starts from a fresh Modifier. onBack defaults to doing nothing, so the close icon has no effect
 * unless a caller supplies it.
 */
@Composable
fun InadequateLimitScreen(
    modifier: Modifier = Modifier,
    viewModel: InadequateLimitViewModel,
    onBack: () -> Unit = { },
    onContinueClicked: (InadequateLimitType) -> Unit
) {
    // collectAsState recomposes the screen on every emission of limitTypeState. The click lambda
    // reads .value when it runs, so continue always reports the latest type rather than the one
    // seen at composition.
    val currentLimitType = viewModel.limitTypeState.collectAsState()
    // With SpaceBetween and a weighted middle child, the toolbar stays at the top and the button
    // stays at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The right-hand close icon is wired to onBack.
        GFToolbarViewData(
            modifier = Modifier.fillMaxWidth(),
            viewData = ToolbarViewData(
                title = TextWrapper.Localise(localise(stringId = "GF_CARD_CS_CREDIT_CARD_APPLICATION")),
                rightIcon = ToolbarIconViewData(
                    imageId = R.drawable.gf_ic_close_primary
                )
            ),
            onRightClick = onBack
        )

        // weight(1f) limits this column to the height left over by the toolbar and the button.
        // Because of that bound, verticalScroll scrolls inside it instead of pushing the button
        // off screen.
        Column(
            modifier = modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Title and detail texts depend on why the limit is inadequate
            val limitMessage = when (currentLimitType.value) {
                // The first element of each pair is the title and the second is the detail. The
                // when has no else branch, so it only compiles while these two entries cover every
                // InadequateLimitType; adding an entry requires a new branch here.
                InadequateLimitType.INSUFFICIENT_CREDIT_LIMIT -> {
                    (TextWrapper.Localise(localise(stringId = "GF_DOB_CREDIT_CARD_APPLICATION_LKS_OTHER_CARD_LIMIT_FULL_TEXT"))
                        to TextWrapper.Localise(localise(stringId = "GF_DOB_CREDIT_CARD_APPLICATION_LKS_OTHER_CARD_LIMIT_FULL_DETAIL")))
                }

                InadequateLimitType.INSUFFICIENT_CREDIT_SCORE -> {
                    // For the score case the title and detail come from a separate set of keys,
                    // and the caller below passes false, so no tooltip is shown.
                    TextWrapper.Localise(localise(stringId = "GF_DOB_CREDIT_CARD_APPLICATION_KKB_SCORE_LOW_TITLE")) to TextWrapper.Localise(
                        localise(stringId = "GF_DOB_CREDIT_CARD_APPLICATION_KKB_SCORE_LOW_DETAIL")
                    )
                }
            }

            // The flag is true only for INSUFFICIENT_CREDIT_LIMIT. For example,
            // INSUFFICIENT_CREDIT_SCORE produces false, and the detail text renders without the
            // tooltip anchor.
            InsufficientWarningTitleAndMessage(
                limitMessage.first,
                limitMessage.second,
                currentLimitType.value == InadequateLimitType.INSUFFICIENT_CREDIT_LIMIT
            )

            // The offer card is identical for both limit types.
            SuggestedProductCard()
        }


        val text = TextWrapper.Localise(localise(stringId = "GF_DOB_CREDIT_CARD_APPLICATION_CONTINUE_BUTTON_TITLE"))

        // The order matters: onContinueClicked receives the current type before
        // viewModel.requestApplicationProductType() is called, so the caller's handling runs
        // first.
        ComposeButton(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(all = Spacing.spacing16),
            text = text,
            onClick = {
                onContinueClicked(
                    currentLimitType.value
                )
                viewModel.requestApplicationProductType()
            }
        )
    }
}

/**
 * isLKS only decides whether the tooltip anchor is composed; message and detail are shown as
 * given.
 */
@Composable
internal fun InsufficientWarningTitleAndMessage(message: TextWrapper, detail: TextWrapper, isLKS: Boolean) {
    // Visibility starts hidden and survives recomposition through remember. It resets when this
    // composable leaves the composition.
    val isTooltipVisible = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The title is centred and semibold in the title colour.
        Text(
            text = message.asString(),
            style = typography.subtitle1.withSemiBold().copy(color = GFComposeColor.titleTextColor),
            textAlign = TextAlign.Center
        )
        // The Row places the detail text and the optional tooltip anchor side by side. Both carry
        // spacing16 top padding, so they stay vertically aligned.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = detail.asString(),
                modifier = Modifier.padding(top = Spacing.spacing16),
                style = typography.caption.copy(color = GFComposeColor.bodyTextColor),
                textAlign = TextAlign.Center
            )
            // When the flag is false, nothing is added after the detail text.
            if (isLKS) {
                // There is no close icon and outside clicks do not dismiss the tooltip. Its
                // visibility therefore changes only through the anchor click toggle and through
                // onDismiss, which writes the reported value back into the shared state.
                WithTooltip(
                    modifier = Modifier
                        .padding(start = Spacing.spacing8, top = Spacing.spacing16)
                        .align(Alignment.CenterVertically)
                        .onSafeClick {
                        // Each click flips the value: hidden becomes shown, and shown becomes
                        // hidden.
                        isTooltipVisible.value = !isTooltipVisible.value
                    },
                    title = null,
                    text = stringLocalise("GF_DOB_CREDIT_CARD_APPLICATION_LKS_INFOBOX_TEXT"),
                    showCloseIcon = false,
                    showTooltip = isTooltipVisible.value,
                    position = EdgePosition(0.9f),
                    backgroundStyle = rememberBaseTooltipStyle(GFComposeColor.tooltipBackgroundColor),
                    dismissOnClickOutside = false,
                    onDismiss = {
                        isTooltipVisible.value = it
                    }
                ) { isVisible -> }
            }

        }


    }
}

/**
 * Has no parameters: all text comes from localisation keys and all images come from CDN paths
 * passed through normalizeImageCdn.
 */
@Composable
internal fun SuggestedProductCard() {
    // Padding is applied before background, so the outer spacing16 acts as a margin outside the
    // rounded card fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(all = Spacing.spacing16)
            .background(
                color = GFComposeColor.cardBackgroundColor,
                shape = RoundedCornerShape(Spacing.spacing16)
            )
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing16),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The negative y offset shifts the image upward when drawn. Offset does not change the
            // measured layout, so the image's original slot below is still reserved.
            GFImage(
                modifier = Modifier
                    .size(width = Spacing.spacing220, height = Spacing.spacing186)
                    .offset(y = Spacing.spacingMinus28)
                    .aspectRatio(1.1827956f),
                wrapper = ImageWrapper.Image.Cdn(value = normalizeImageCdn("statics/dob/cardlimitofferimage.png"))
            )

            // The label uses the same negative offset as the image so it stays directly under it.
            // background comes before padding, so the pill colour also fills the horizontal and
            // vertical padding.
            Text(
                text = stringLocalise("GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_LABEL_TEXT"),
                style = typography.body2.asBold().copy(color = GFComposeColor.backgroundColor),
                modifier = Modifier
                    .offset(y = Spacing.spacingMinus28)
                    .background(
                        color = GFComposeColor.offerBackgroundColor,
                        shape = RoundedCornerShape(Spacing.spacing24)
                    )
                    .padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing8
                    )
            )
            // The localised string is wrapped as a char sequence and rendered as HTML, centred and
            // stretched to full width.
            GFHtmlText(
                wrapper = fromCharSequence(stringLocalise("GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TITLE")),
                textStyle = typography.body1.copy(
                    color = GFComposeColor.bodyTextColor,
                    textAlign = TextAlign.Center
                ),
                fillMaxWidth = true
            )

            // The padding insets the divider from the card edges and separates it from the text
            // above and the rows below.
            GFDividerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                backgroundColor = GFComposeColor.dividerColor
            )

            // This is the first of three icon-and-text rows; the first and third rows share the
            // same icon path.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GFImage(
                    modifier = Modifier.size(Spacing.spacing24),
                    wrapper = ImageWrapper.Image.Cdn(value = normalizeImageCdn("statics/dob/purplegetiricon.png"))
                )

                GFHtmlText(
                    wrapper = fromCharSequence(stringLocalise("GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TEXT_1")),
                    textStyle = typography.body2.copy(color = GFComposeColor.bodyTextColor)
                )
            }

            // Spacers put spacing8 between the rows.
            Spacer(modifier = Modifier.height(Spacing.spacing8))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GFImage(
                    modifier = Modifier.size(Spacing.spacing24),
                    wrapper = ImageWrapper.Image.Cdn(value = normalizeImageCdn("statics/dob/purplecardicon.png"))
                )

                // The text uses body2 in the body colour and, unlike the title above, is not
                // centred.
                GFHtmlText(
                    wrapper = fromCharSequence(stringLocalise("GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TEXT_2")),
                    textStyle = typography.body2.copy(color = GFComposeColor.bodyTextColor)
                )

            }

            Spacer(modifier = Modifier.height(Spacing.spacing8))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GFImage(
                    modifier = Modifier.size(Spacing.spacing24),
                    wrapper = ImageWrapper.Image.Cdn(value = normalizeImageCdn("statics/dob/purplegetiricon.png"))
                )
                GFHtmlText(
                    wrapper = fromCharSequence(stringLocalise("GF_DOB_CREDIT_CARD_APPLICATION_LKS_KKB_OFFER_TEXT_3")),
                    textStyle = typography.body2.copy(color = GFComposeColor.bodyTextColor)
                )

            }

            // The trailing spacer leaves a spacing8 gap after the last row inside the card.
            Spacer(modifier = Modifier.height(Spacing.spacing8))
        }
    }
}
