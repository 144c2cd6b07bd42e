/*
 * Shows the success screen for a completed cash advance early release, built from a
 * CashAdvanceEarlyReleaseCompleteModel. The top block stacks a message box with title and
 * animation, a short centred divider, a label and the available amount. A weighted spacer then
 * pushes the optional receipt link and action buttons to the bottom of the screen. Both click
 * callbacks are optional, and the preview at the end renders the screen with sample data.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.ui.carddebt.success.screen.GFCardsSuccessView
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result.UpdateCardLimitResultButtons
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.toTextStyle
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The receipt row and the button list are drawn only when the model supplies them.
 * onButtonActionClick gets the ButtonActionModel that was tapped, so the caller decides what each
 * button does. If onButtonActionClick is null, button taps do nothing.
 */
@Composable
internal fun CashAdvanceEarlyReleaseSuccessScreen(
    data: CashAdvanceEarlyReleaseCompleteModel,
    onReceiptClick: (() -> Unit)? = null,
    onButtonActionClick: ((ButtonActionModel) -> Unit)? = null,
) {
    // The outer column fills the whole screen. This lets the weighted Spacer below take all
    // leftover height, which keeps the bottom section pinned to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor)
            .padding(vertical = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header items sit in their own column, so they stay grouped at the top while the
        // spacer grows beneath them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Arguments are passed by position: modifier, long-bottom-sheet options, the model
            // title, a null fourth argument and the animation. If messageBoxType is null, the
            // bundled success Lottie asset is used as the fallback animation.
            MessageBoxContent(
                Modifier.padding(top = Spacing.spacing72),
                MessageBoxUiOptions.default(
                    MessageBoxScreenType.LONGBOTTOMSHEET
                ),
                data.title,
                null,
                data.messageBoxType?.defaultLottieFor()
                    ?: ImageWrapper.Lottie.Asset("gf_lottie_success.json".toImageRes()),
                1
            )

            // The divider uses a fixed width and height and is centred, so it shows as a short
            // rule rather than spanning the full width.
            Divider(
                modifier = Modifier
                    .padding(bottom = Spacing.dividerBottomPadding)
                    .size(Spacing.dividerWidth, Spacing.dividerHeight)
                    .align(Alignment.CenterHorizontally),
                color = GFComposeColor.dividerColor
            )

            // If accountAvailableAmountTitle is null, orEmpty gives an empty string, so the Text
            // still occupies its place and keeps its bottom padding.
            Text(
                text = data.accountAvailableAmountTitle.orEmpty(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Spacing.spacing24),
                style = getTypography().body.toTextStyle().copy(
                    color = GFComposeColor.labelTextColor
                )
            )

            // The amount is passed as GFAmountViewData, whose integer, decimal and currency parts
            // each carry their own text size, as the preview shows.
            GFAmountView(
                Modifier.align(Alignment.CenterHorizontally),
                data.accountAvailableAmount,
                GFComposeColor.amountTextColor
            )
        }

        // weight(1f) takes the column's spare height, so the receipt link and buttons always end
        // up at the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The button's text is shown, but taps go to onReceiptClick instead of to the
        // ButtonActionModel.
        data.receiptShowButton?.let { button ->
            GFCardsSuccessView(
                Modifier.align(Alignment.CenterHorizontally),
                button.text.orEmpty(),
                null,
                onReceiptClick
            )
        }

        data.buttons?.let {
            // This reuses the button list from the card-limit result screen and forwards each
            // tapped model unchanged.
            UpdateCardLimitResultButtons(Modifier, it) { buttonModel ->
                onButtonActionClick?.invoke(buttonModel)
            }
        }
    }
}

/**
 * The preview draws on a white background and leaves both callbacks at null.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
fun CashAdvanceEarlyReleaseSuccessScreenPreview() {
    // The sample data fills every optional field and includes one BUTTON-style and one TEXT-style
    // action, so all parts of the layout appear.
    CashAdvanceEarlyReleaseSuccessScreen(
        data = CashAdvanceEarlyReleaseCompleteModel(
            messageBoxType = MessageBoxType.SUCCESS,
            title = "Limitiniz güncellendi!",
            accountAvailableAmountTitle = "xxx",
            accountAvailableAmount = GFAmountViewData(
                amount = GFAmountItemViewData(
                    amount = "12341",
                    size = 24
                ),
                decimal = GFAmountItemViewData(
                    amount = "123",
                    size = 16
                ),
                currency = GFAmountItemViewData(
                    amount = "₺",
                    size = 14
                )
            ),
            receiptShowButton = ButtonActionModel(
                text = "dekont görüntüle"
            ),
            buttons = listOf(
                ButtonActionModel(
                    text = "bbb",
                    textButtonStyle = MessageBoxActionUIStyle.BUTTON
                ),
                ButtonActionModel(
                    text = "aaa",
                    textButtonStyle = MessageBoxActionUIStyle.TEXT
                )
            ),
        )
    )
}
