/*
 * Renders the result page shown after a credit card limit update, built entirely from a
 * CreditCardLimitSuccessPageModel. A full-screen Box holds a top-aligned Column with a message box
 * header, a short centered divider, the message line and the updated limit amount. When the model
 * has buttons, they sit in the same Box, aligned to its bottom edge. Each button tap goes to the
 * optional onButtonClick callback. A preview function builds a sample model with a split amount so
 * the screen can be rendered in the IDE.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfbase.extensions.defaultLottieFor
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxContent
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result.UpdateCardLimitResultButtons
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * The screen holds no state of its own, and onButtonClick may be null, in which case button taps
 * do nothing.
 */
@Composable
fun CreditCardLimitResultScreen(
    successPageModel: CreditCardLimitSuccessPageModel,
    onButtonClick: ((ButtonActionModel) -> Unit)? = null
) {
    // The background is applied before safeDrawingPadding, so the color still fills the area
    // behind system bars and cutouts while the content is kept inside the safe area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When messageBoxType is set, the header uses that type's default Lottie animation,
            // and when it is null it falls back to the success animation. With description null
            // and maxLines 1, the header shows only a single-line title.
            MessageBoxContent(
                modifier = Modifier.padding(top = Spacing.spacing72),
                options = MessageBoxUiOptions.default(MessageBoxScreenType.LONGBOTTOMSHEET),
                title = successPageModel.title,
                description = null,
                image = successPageModel.messageBoxType?.let { defaultLottieFor(it) } ?: "gf_lottie_success.json".normalizeLottieAsset(),
                maxLines = 1,
            )

            Divider(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing32)
                    .size(width = Spacing.spacing128, height = Spacing.spacing1)
                    .align(Alignment.CenterHorizontally),
                color = GFComposeColor.dividerColor
            )

            // A null message becomes an empty string, so the Text is still laid out and keeps its
            // bottom padding.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Spacing.spacing4),
                style = typography.body1.withSemiBold().copy(color = GFComposeColor.titleColor),
                text = successPageModel.message.orEmpty()
            )

            GFAmountViewColored(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                data = successPageModel.updatedLimit,
                color = GFComposeColor.amountColor
            )

        }

        // The buttons are a sibling of the Column rather than a child, so BottomCenter pins them
        // to the bottom of the whole screen whatever the Column's height. They are drawn only when
        // the list is non-null.
        successPageModel.buttons?.let {
            UpdateCardLimitResultButtons(
                modifier = Modifier.align(Alignment.BottomCenter),
                buttonList = it,
                onButtonClick = { buttonActionModel ->
                    onButtonClick?.invoke(buttonActionModel)
                }
            )
        }

    }
}

@Preview
@Composable
fun CreditCardLimitResultScreenPreview() {

    // The currency symbol is kept at size 14, smaller than both parts of the amount.
    val data = GFAmountItemViewData(
        amount = "₺",
        size = 14
    )
    // The sample limit is split into a whole part, "12341" at size 24, and a decimal part, "123"
    // at size 16, with the currency item added beside them.
    val data2 = GFAmountViewData(
        amount = GFAmountItemViewData(
            amount = "12341",
            size = 24
        ),
        decimal = GFAmountItemViewData(
            amount = "123",
            size = 16
        ),
        currency = data
    )

    // The sample uses two buttons, one styled as BUTTON and one as TEXT, so both styles appear in
    // the preview.
    CreditCardLimitResultScreen(
        successPageModel = CreditCardLimitSuccessPageModel(
            title = "Limitiniz güncellendi!",
            messageBoxType = MessageBoxType.SUCCESS,
            buttons = listOf(
                ButtonActionModel(
                    text = "bbb",
                    messageBoxActionType = MessageBoxActionUIStyle.BUTTON
                ),
                ButtonActionModel(
                    text = "aaa",
                    messageBoxActionType = MessageBoxActionUIStyle.TEXT
                )
            ),
            message = "xxx",
            updatedLimit = data2
        )
    )
}
