/*
 * Renders a transaction detail screen in Compose, with a toolbar and back action above content
 * built from the view model's current detail model. The screen reads uiState and shows nothing
 * below the toolbar while the model is null. The content function maps the model's title, balance,
 * detail rows and quick-action buttons onto the shared transaction detail component, and InfoRow
 * lays out each key/value pair. The caller's click callback is handed unchanged to that component.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionDetailModel
import com.dorvano.finance.gfacc.account.ui.transactiondetail.AccountTransactionDetailViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gftransactiondetail.GFTransactionDetailScreen
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText

@Composable
fun AccountTransactionDetailScreen(
    viewModel: AccountTransactionDetailViewModel,
    onBackClick: () -> Unit,
    onButtonClicked: (buttonData: TextWrapper) -> Unit
) {
    val state = viewModel.uiState

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = GFComposeColor.backgroundPrimary
            )
    ) {
        // The toolbar is shown whether or not a model exists, so the user can always go back
        // through onBackClick even before any detail is available.
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_ACC_TRANSACTIONS_DETAIL_HEADER")),
            showBackButton = true,
            onIconClick = onBackClick
        )
        // A null model renders no content at all, with no placeholder, so the screen is just the
        // toolbar until the state carries a model.
        state.model?.let {
            AccountTransactionDetailContent(
                model = it,
                onButtonClicked = onButtonClicked
            )
        }
    }
}

@Composable
fun AccountTransactionDetailContent(
    modifier: Modifier = Modifier,
    model: AccountTransactionDetailModel,
    onButtonClicked: (buttonData: TextWrapper) -> Unit
) {
    val concrete = model
    Column(modifier = modifier) {
        // A null title becomes an empty string rather than hiding the title slot.
        GFTransactionDetailScreen(
            titleText = concrete.titleText.orEmpty(),
            amountPartialContent = {
                concrete.balance?.apply {
                    // When balance is null, apply is skipped and no amount is drawn. The amount is
                    // split into three parts: currency symbol and decimals at size 24 and the
                    // integer part at 34, so the integer stands out. Any null part is passed
                    // through as a null amount.
                    GFAmountViewColored(
                        modifier = Modifier
                            .padding(top = Spacing.spacing4)
                            .align(Alignment.CenterHorizontally),
                        viewData = GFAmountViewData(
                            currency = GFAmountItemViewData(
                                amount = currencySymbol?.text,
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = decimalAmount?.text,
                                size = 24
                            ),
                            amount = GFAmountItemViewData(
                                amount = integerAmount?.text,
                                size = 34
                            ),
                            textColor = GFComposeColor.textPrimary
                        ),
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            containerContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .padding(top = Spacing.spacing24)
                ) {
                    // Rows keep the list's order, and a null list produces no rows.
                    concrete.detailList.orEmpty().forEachIndexed { index, text ->
                        InfoRow(
                            title = text.key.orEmpty(),
                            value = text.valueText.orEmpty(),
                            weight = if (text.isNextLineAvailable == true) {
                                // An isNextLineAvailable of true gives weight 2, which lets the
                                // value wrap to two lines and splits the row width evenly. False
                                // or null falls to 1.
                                2
                            } else {
                                1
                            }
                        )
                        // A divider goes only between rows, never after the last one. For example,
                        // three rows get two dividers.
                        if (index != concrete.detailList.orEmpty().lastIndex) {
                            Divider(color = GFComposeColor.divider)
                        }
                    }
                }
            },
            buttonList = concrete.quickActionButtons.orEmpty().map {
                // Each button's title falls back through orDefaultText when its textWrapper is
                // missing.
                GFButtonsListData(
                    title = it.textWrapper.orDefaultText()
                )
            },
            onButtonClicked = onButtonClicked
        )
    }
}

/**
 * A key/value row; [weight] is also the maximum number of lines of the value text.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    weight: Int
) {
    // SpaceBetween pushes the title to the start and the value to the end, with 16 spacing units
    // above and below each row.
    Row(
        modifier = modifier
            .padding(vertical = Spacing.spacing16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1 the title is unweighted, so Row measures it first at its natural width (up
        // to two lines, then ellipsis), and the value takes whatever remains. Any other weight
        // gives the title and the value 0.5 each, an even half split.
        Text(
            modifier = if (weight == 1) Modifier else Modifier.weight(0.5f),
            text = title,
            style = typography.body,
            color = GFComposeColor.textSecondary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            softWrap = true
        )
        // The value is clipped rather than ellipsized once it passes weight lines. Compose's Text
        // requires maxLines to be positive, so weight must be at least 1.
        Text(
            modifier = if (weight == 1) Modifier.weight(1f) else Modifier.weight(0.5f),
            text = value,
            style = typography.body.withSemiBold(),
            color = GFComposeColor.textPrimary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Clip,
            maxLines = weight,
            softWrap = true
        )
    }
}
