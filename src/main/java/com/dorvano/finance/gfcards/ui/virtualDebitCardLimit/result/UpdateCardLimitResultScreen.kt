/*
 * Draws the result of a card-limit change as a full-screen Compose layout, built only from the
 * fields of a CardLimitChangeModel. From top to bottom it shows an animation that plays once, an
 * HTML title, and label/value rows, with action buttons aligned to the bottom. Each nullable field
 * that is absent removes its own section instead of failing. Data flows one way into the
 * composables, and taps flow back out only through the optional callback, which receives the
 * tapped ButtonActionModel. The caller therefore decides what each button does.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.extensions.defaultLottieFor
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.titlecellview.GFTitleCellView
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Stacks the buttons in list order, and an empty list draws an empty Column. When function is
 * null, tapping a button does nothing.
 */
@Composable
fun UpdateCardLimitResultButtons(
    modifier: Modifier = Modifier,
    buttons: List<ButtonActionModel>,
    function: ((ButtonActionModel) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        buttons.forEach { button ->
            val text = button.textValue?.let { fromCharSequence(it) }
            // Only the TEXT style produces the outlined look: a surface background, a border and
            // primary-coloured text. Every other value produces a filled primary button with
            // surface-coloured text.
            val isTextStyle =
                button.messageBoxActionTypeValue == MessageBoxActionUIStyle.TEXT
            // Zero elevation keeps both looks flat, so the outlined style is set apart only by its
            // border and colours.
            val elevation = ButtonDefaults.elevation(
                defaultElevation = Spacing.spacing0
            )
            val buttonModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing4)

            val buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = if (isTextStyle) GFComposeColor.surface else GFComposeColor.primary
            )
            val buttonBorder = if (isTextStyle) BorderStroke(
                Spacing.spacing2,
                GFComposeColor.border
            ) else null
            val textStyle = typography.button.copy(
                color = if (isTextStyle) GFComposeColor.primary else GFComposeColor.surface
            )
            // Each button gets its own modifier, colours and text style, which are rebuilt on
            // every recomposition.
            GFButton(
                modifier = buttonModifier,
                text = text,
                textStyle = textStyle,
                elevation = elevation,
                colors = buttonColors,
                border = buttonBorder,
                onClick = {
                    function?.invoke(button)
                }
            )
        }
    }
}

/**
 * The Box places two layers in the same space. The content column starts at the top, and the
 * button column is aligned to the bottom centre separately, so the buttons' position does not
 * depend on how tall the content is.
 */
@Composable
fun UpdateCardLimitResultScreen(
    cardLimitChangeModel: CardLimitChangeModel,
    function: ((ButtonActionModel) -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The animation is shown only when messageBoxType is non-null and defaultLottieFor
            // returns an image. lottieIterations = 1 plays it once instead of looping.
            cardLimitChangeModel.messageBoxType?.defaultLottieFor()?.let { image ->
                GFImage(
                    modifier = Modifier
                        .padding(Spacing.spacing24)
                        .size(Spacing.spacing168)
                        .align(Alignment.CenterHorizontally),
                    wrapper = image,
                    contentScale = ContentScale.Fit,
                    lottieIterations = 1
                )
            }

            // The title is parsed as HTML, so inline markup is rendered as styled text and not
            // shown as raw tags.
            cardLimitChangeModel.title?.let { title ->
                Text(
                    text = fromHtmlToAnnotatedString(title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing16,
                            end = Spacing.spacing16,
                            bottom = Spacing.spacing48
                        ),
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Center,
                    style = typography.title.withSemiBold()
                )
            }
            cardLimitChangeModel.cardDetailList?.let { details ->
                if (details.isNotEmpty()) {
                    // Each detail becomes one cell. A missing title or value becomes an empty
                    // string, so the row stays visible instead of being skipped.
                    details.forEach { info ->
                        GFTitleCellView(
                            titleText = info.title ?: "",
                            description = info.value ?: "",
                            titleStyle = typography.body.withSemiBold().copy(color = GFComposeColor.textSecondary),
                            descriptionStyle = typography.body.withSemiBold().copy(color = GFComposeColor.textPrimary),
                            tooltipAttributes = info.tooltipAttributes,
                            iconUrl = info.iconUrl,
                            amountData = info.amountViewData,
                            showDivider = details.lastOrNull() != info,
                            spacing = Spacing.spacing16
                        )
                    }
                }
            }
        }

        // When buttonList is null, no button column is added.
        cardLimitChangeModel.buttonList?.let { list ->
            UpdateCardLimitResultButtons(
                modifier = Modifier.align(Alignment.BottomCenter),
                buttons = list,
                function = function
            )
        }
    }
}

/**
 * Preview built from a model with only its first constructor argument set, so the screen can be
 * checked in the IDE.
 */
@Preview
@Composable
fun UpdateCardLimitResultScreenPreview() {
    // No callback is passed, so taps in the preview have no effect.
    UpdateCardLimitResultScreen(
        cardLimitChangeModel = CardLimitChangeModel("abc"),
    )
}
