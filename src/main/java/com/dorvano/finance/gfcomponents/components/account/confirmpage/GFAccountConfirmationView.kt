/*
 * Builds an account confirmation sheet from one data object. The sheet has an optional grey handle
 * bar, a one-line header, one info row per section item, and then the messages and action buttons.
 * GFAccountConfirmationView passes parts of the data to HeaderArea, GFAccountInfoRow and
 * BottomArea. Every button click goes to the single primaryActionClick callback, with either null
 * or the clicked button's action id. isCompact removes the outer padding and the handle bar,
 * shrinks the bottom spacing, and adds a flexible gap above the buttons. Two previews show a
 * closure layout and a creation layout.
 */
package com.dorvano.finance.gfcomponents.components.account.confirmpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.localisedString
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsList
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Account Confirmation View
 *
 * @param data The data to be displayed in the view.
 * @param modifier The modifier to apply to the view.
 * @param isCompact A flag indicating if the view should be compact.
 * @param primaryActionClick A callback to be invoked when an action button is clicked.
 */
@Composable
@Suppress("LongMethod")
fun GFAccountConfirmationView(
    modifier: Modifier = Modifier,
    data: GFAccountConfirmationViewData,
    isCompact: Boolean = false,
    primaryActionClick: ((String?) -> Unit)? = null,
) {
    // Compact mode uses spacing0 outer padding; the full layout uses spacing8 on every side.
    Column(
        modifier = modifier
            .padding(if (isCompact) Spacing.spacing0 else Spacing.spacing8)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In the full layout only, a small rounded grey bar sits at the top. It is spacing48 wide
        // and spacing4 tall, clipped to the large shape before the background is drawn so the
        // colour follows the rounded corners.
        if (!isCompact) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(Spacing.spacing48)
                    .height(Spacing.spacing4)
                    .clip(shapes.large)
                    .background(GFComposeColor.grey)
            )
        }

        // When data.header is null, the header shows the text for the GF_ACC_CONFIRM_HEADER
        // localisation key.
        HeaderArea(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = Spacing.spacing16),
            text = data.header?.asString() ?: localisedString("GF_ACC_CONFIRM_HEADER")
        )

        // A null sectionList draws no rows, and the header is followed directly by the bottom
        // area.
        Column {
            // Each row gets a divider except the last one. With two items, index 0 gives 1 != 0,
            // so it shows a divider; index 1 gives 1 != 1, so it does not.
            data.sectionList?.forEachIndexed { index, item ->
                GFAccountInfoRow(
                    modifier = Modifier
                        .padding(Spacing.spacing16)
                        .fillMaxWidth(),
                    item = item,
                    showDivider = data.sectionList.size - 1 != index
                )
            }
        }

        // Bottom padding is spacing8 when compact and spacing16 otherwise. buttonText falls back
        // to the localised GF_ACC_CONFIRM_BUTTON text when data.buttonText is null. BottomArea
        // only uses it when there is no button list.
        BottomArea(
            modifier = Modifier
                .padding(vertical = if (isCompact) Spacing.spacing8 else Spacing.spacing16)
                .fillMaxWidth(),
            messages = data.messageList,
            buttons = data.navigationButtonList,
            buttonText = data.buttonText
                ?: "GF_ACC_CONFIRM_BUTTON".localise(),
            isCompact = isCompact,
            onPrimaryClick = primaryActionClick
        )
    }
}

/**
 * Area that displays a list of messages and the action buttons.
 *
 * @param buttonText The text to display in the button when no button list is given.
 * @param buttons The list of buttons to display.
 * @param messages The list of messages to display above the buttons.
 * @param isCompact True if the view should be compact, false otherwise.
 * @param modifier The modifier to apply to the layout node.
 * @param onPrimaryClick The callback to be invoked when a button is clicked.
 */
@Composable
@Suppress("LongMethod")
fun BottomArea(
    modifier: Modifier = Modifier,
    messages: List<TextWrapper>?,
    buttons: List<ConfirmationActionButton>? = null,
    buttonText: TextWrapper,
    isCompact: Boolean = false,
    onPrimaryClick: ((String?) -> Unit)?
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Bottom
) {
    // Each message becomes a semi-bold information line with 16 horizontal and 16 bottom padding,
    // in list order. A null list adds nothing.
    messages?.forEach { item ->
        StringInformationView(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            text = item.asString(),
            textStyle = typography.bodyMedium.withSemiBold()
        )
    }

    // In compact mode a weighted spacer takes any height left in the column, which pushes the
    // buttons below the messages to the bottom.
    if (isCompact) Spacer(modifier = Modifier.weight(1f))

    // Only a null buttons list shows the single default button, and clicking it reports null to
    // the callback. A non-null empty list goes to the other branch, so neither a default button
    // nor any list button is drawn.
    if (buttons == null) {
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            text = buttonText,
            onClick = { onPrimaryClick?.invoke(null) }
        )
    } else {
        // Each ConfirmationActionButton becomes one list entry, keeping its style, with its text
        // resolved through orDefaultText. Its click passes that button's actionIdString, so one
        // callback can tell the buttons apart. If onPrimaryClick is null, clicks have no effect.
        GFButtonsList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            buttons = buttons.map { button ->
                GFButtonsListData(
                    title = button.buttonTextWrapper.orDefaultText(),
                    style = button.uiStyle,
                    onClick = {
                        onPrimaryClick
                            ?.invoke(button.actionIdString)
                    }
                )
            }
        )
    }
}

/**
 * The header never wraps: softWrap is off and maxLines is 1, so text wider than the available
 * space is cut on a single line.
 */
@Composable
fun HeaderArea(modifier: Modifier = Modifier, text: String) = Text(
    text = text,
    modifier = modifier,
    color = GFComposeColor.textPrimary,
    softWrap = false,
    maxLines = 1,
    style = typography.headlineSmall.withSemiBold()
)

/**
 * Closure preview: a single section item, so no divider is drawn. The item carries both a
 * structured amount and a formatted money string.
 */
@Preview(showBackground = true)
@Composable
fun AccountClosurePreview() {
    // isCompact keeps its false default here, so this preview shows the handle bar and full
    // padding.
    GFAccountConfirmationView(
        data = GFAccountConfirmationViewData(
            header = "Hesap Kapama Onayı".toTextWrapper(),
            messageList = listOf(
                "hesap cüzdanınız dijital olarak açılacaktır.".toTextWrapper()
            ),
            sectionList = listOf(
                AccountConfirmationItem(
                    title = "kapatılacak hesap".toTextWrapper(),
                    subTitle = "demo hesap - 12345".toTextWrapper(),
                    moneyListAlias = AmountItem(
                        null,
                        amountViewData = GFAmountViewData(
                            mainAmountViewData = GFAmountItemViewData("1234", 0),
                            decimalAmountViewData = GFAmountItemViewData("00", 0),
                            currencySignViewData = GFAmountItemViewData("₺", 0)
                        )
                    ),
                    moneyValueAlias = "₺1234,00".toTextWrapper()
                )
            ),
            buttonText = "Hesabı Kapat".toTextWrapper()
        ),
        primaryActionClick = {},
    )
}

/**
 * Creation preview: two section items, so a divider is drawn under the first row only. The second
 * item sets only a title and subtitle.
 */
@Preview(showBackground = true)
@Composable
fun AccountCreationPreview() {
    // As in the closure preview, no button list is given, so a single "Onayla" button is shown and
    // its click reports null to an empty callback.
    GFAccountConfirmationView(
        data = GFAccountConfirmationViewData(
            header = "USD Hesabınız Açılıyor".toTextWrapper(),
            messageList = listOf(
                "dijital hesap cüzdanınızı belgelerim ekranından oluşturabilirsiniz.".toTextWrapper()
            ),
            sectionList = listOf(
                AccountConfirmationItem(
                    title = "hesap".toTextWrapper(),
                    subTitle = "demo hesap - 12345".toTextWrapper(),
                    moneyValueAlias = "₺22.346,00".toTextWrapper(),
                    helperAlias = "kullanılabilir bakiye ₺1234,00".toTextWrapper()
                ),
                AccountConfirmationItem(
                    title = "hesap cüzdanı tercihi".toTextWrapper(),
                    subTitle = "dijital hesap cüzdanı istiyorum.".toTextWrapper(),
                ),
            ),
            buttonText = "Onayla".toTextWrapper()
        ),
        primaryActionClick = {},
    )
}
