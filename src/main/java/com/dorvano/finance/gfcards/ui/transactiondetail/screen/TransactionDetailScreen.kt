/*
 * Renders a transaction detail screen in Jetpack Compose from the view model's state flow. The
 * screen draws content only when the state is GFUIState.Success with non-null data: a description,
 * an amount, key/value detail rows, an optional tooltip and a button list pinned to the bottom.
 * TransactionDetailItemListView draws the detail rows and is shared with the preview, which feeds
 * it sample items. No button is handled here: each one hands its ButtonActionModel to one of three
 * callbacks that the caller supplies.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailItemModel
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

/**
 * Draws one row per item, with the key on the left and the value on the right, followed by an
 * optional icon and an optional amount. A null key or value is shown as empty text rather than
 * skipping the row.
 */
@Composable
fun TransactionDetailItemListView(list: List<TransactionDetailItemModel>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, transactionDetailItemModel ->
            Row(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
            ) {
                Text(
                    text = transactionDetailItemModel.key ?: "",
                    style = typography.body.copy(color = GFComposeColor.textPrimary),
                )
                // The weighted spacer takes all leftover width, so the value and the trailing
                // icon/amount group sit against the right edge whatever the key's length.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = transactionDetailItemModel.value ?: "",
                    style = typography.body.withSemiBold().copy(color = GFComposeColor.textSecondary)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // additionalValue is nullable, so comparing with true shows the icon only when
                    // it is explicitly true; null and false both hide it.
                    if (transactionDetailItemModel.additionalValue == true) {
                        GFImage(
                            modifier = Modifier
                                .padding(end = Spacing.spacing8)
                                .size(Spacing.spacing20),
                            wrapper = "/statics/cards/card_dashboard/getir-money-icon.png".normalizeImageCdn()
                        )
                    }
                    // A null subValue draws nothing, so a row can show a plain value, an amount,
                    // or both.
                    transactionDetailItemModel.subValue?.let { data ->
                        GFAmountViewColored(
                            data = data,
                            color = GFComposeColor.textSecondary
                        )
                    }
                }
            }
            // Dividers go only between rows: for three items, indices 0 and 1 get one and index 2
            // does not. An empty list draws nothing at all.
            if (index != list.lastIndex) {
                Divider(
                    modifier = Modifier.padding(Spacing.spacing16),
                    color = GFComposeColor.divider,
                )
            }
        }
    }
}

/**
 * The preview covers both row shapes: a plain key/value pair, and a row with an amount and the
 * icon flag set.
 */
@Preview
@Composable
fun TransactionDetailPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TransactionDetailItemListView(
            listOf(
                TransactionDetailItemModel(
                    key = "abc",
                    value = "xyz"
                ),
                TransactionDetailItemModel(
                    key = "lorem",
                    subValue = GFAmountViewData(
                        currency = GFAmountItemViewData("\u20ba", 14),
                        amount = GFAmountItemViewData("1234", 14),
                        decimal = GFAmountItemViewData("00", 12),
                        textColor = GFComposeColor.textSecondary,
                    ),
                    additionalValue = true
                )
            )

        )
    }
}

@Composable
fun TransactionDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: TransactionDetailViewModel,
    buttonClick: (ButtonActionModel) -> Unit,
    cancelButtonClick: (ButtonActionModel) -> Unit,
    onDigitalSlipButtonClick: (ButtonActionModel) -> Unit
) {
    // collectAsState recomposes the screen on every emission. Any state other than Success, or a
    // Success with null data, leaves only the toolbar visible.
    val transactionDetailState = viewModel.transactionDetailState.collectAsState()

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            title = localise("GF_CARD_TRANSACTION_DETAIL_NAV_TITLE"),
            color = ToolbarColor.WHITE,
            backAction = true
        )
        (transactionDetailState.value as? GFUIState.Success)?.data?.let { transactionDetail ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing8, bottom = Spacing.spacing4),
                text = transactionDetail.description ?: "",
                style = typography.body.copy(color = GFComposeColor.textPrimary),
                textAlign = TextAlign.Center
            )
            // The amount is bold here, unlike the regular-weight amounts in the detail rows.
            transactionDetail.amountData?.let { amountData ->
                GFAmountViewColored(
                    data = amountData,
                    color = GFComposeColor.textSecondary,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(Spacing.spacing36))
            // A null detailList skips the rows entirely, and the 36dp gap above still remains.
            transactionDetail.detailList?.let {
                TransactionDetailItemListView(it)
            }
            transactionDetail.legalLimitTooltip?.let {
                StringInformationView(
                    modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing24),
                    text = it
                )
            }
            // Inside the full-size Column, this weighted spacer absorbs the remaining height and
            // pushes the buttons to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Cancel buttons are used only when there are no action buttons
            val buttonActions = transactionDetail.buttonList?.takeIf { it.isNotEmpty() }?.map {
                // takeIf turns an empty buttonList into null, so both a null and an empty list
                // fall through to cancelButtonList. For example, an empty buttonList with two
                // cancel entries yields two buttons that call cancelButtonClick. If both lists are
                // null, buttonActions is null.
                GFButtonsListData(
                    title = it.text.orEmpty().fromCharSequence(),
                    onClick = {buttonClick(it)}
                )
            } ?: transactionDetail.cancelButtonList?.map {
                GFButtonsListData(
                    title = it.text.orEmpty().fromCharSequence(),
                    onClick = {cancelButtonClick(it)}
                )
            }
            // The digital slip button is built separately so it can be appended after whichever
            // list was chosen.
            val additionalButtonAction = transactionDetail.digitalSlipButton?.let {
                GFButtonsListData(
                    title = it.text.orEmpty().fromCharSequence(), onClick = {onDigitalSlipButtonClick(it)}
                )
            }
            // The list is copied into a mutable one so the slip button can be added last. When
            // buttonActions is null, this chain ends and no buttons render, even if a digital slip
            // button exists. When the chosen list is empty, only the slip button is shown.
            buttonActions?.toMutableList()?.apply {
                additionalButtonAction?.let{ add(it) }
            }?.let {
                // The final list is passed to buttonsList with full width and 16dp padding on
                // every side.
                buttonsList(
                    Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16),
                    it
                )
            }
        }
    }
}
