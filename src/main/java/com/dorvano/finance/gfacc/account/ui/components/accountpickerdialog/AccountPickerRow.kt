/*
 * Draws one account entry for the account picker: a radio image that reflects the item's
 * selection, then a column with an optional title, a formatted amount and a secondary line.
 * Tapping the row and tapping the radio button both call the same optional onClick. The row never
 * changes its own selection, so the caller must supply an updated model for the radio image to
 * switch.
 */
package com.dorvano.finance.gfacc.account.ui.components.accountpickerdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

/**
 * Every text line is optional and is drawn only when its source field is non-null, so an item
 * without data shows just the radio image beside an empty column.
 */
@Composable
fun AccountPickerRow(
    modifier: Modifier = Modifier,
    account: AccountPickerItemModel,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .onSafeClick {
                // With a null onClick the tap is swallowed and nothing happens.
                onClick?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The toggle is never shown as checked; the selection state is drawn by the radio image instead.
        IconToggleButton(
            checked = false,
            onCheckedChange = {
                onClick?.invoke()
            }) {
            // A null selectedState counts as unselected.
            val isSelected = account.selectedState.orFalse()

            GFImage(
                modifier = Modifier,
                wrapper = if (isSelected) {
                    R.drawable.gf_ic_radio_button_selected.toImageWrapper()
                } else {
                    R.drawable.gf_ic_radio_button_unselected.toImageWrapper()
                }
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is drawn semibold in the primary colour only when firstRowItem carries a
            // title wrapper.
            account.firstRowItem?.titleWrapper?.let { titleWrapper ->
                Text(
                    text = titleWrapper.asString(),
                    color = GFComposeColor.primaryTextColor,
                    style = gfTypography.body.withSemiBold()
                )
            }
            // The amount value is converted to Double and styled as integer, fraction and currency
            // parts. Integer and fraction share the semibold title style, and a missing currency
            // in amountData is passed on as null.
            account.firstRowItem?.amountValue?.let { amountValue ->
                Text(
                    text = amountValue.toDouble()
                        .buildAmountAnnotatedText(
                            amountCurrency = account.firstRowItem?.amountData?.currency?.amountString,
                            integerPartStyle = gfTypography.title.withSemiBold(),
                            fractionPartStyle = gfTypography.title.withSemiBold(),
                            currencyStyle = gfTypography.body.withSemiBold()
                        ),
                    color = GFComposeColor.primaryTextColor
                )
            }
            // The secondary line uses the secondary text colour and plain body style, which sets
            // it apart from the semibold title above.
            account.secondRowItem?.let { secondRowItem ->
                Text(
                    text = secondRowItem.asString(),
                    color = GFComposeColor.secondaryTextColor,
                    style = gfTypography.body
                )
            }
        }
    }
}

@Composable
@Preview
fun AccountPickerRowPreview() {
    // The sample fills only the first-row amount and gives no secondRowItem or selection state, so
    // only the radio image and the first-row texts can appear.
    val account = AccountPickerItemModel(
        id = "123456",
        accountNumber = "123456789",
        firstRowItem = AmountItem(
            amountTitle = "hesap tl - 12345678".fromCharSequence(),
            amount = GFAmountViewData(
                amount = GFAmountItemViewData(
                    amount = "1234",
                    size = 14
                ),
                decimal = GFAmountItemViewData(
                    amount = "00",
                    size = 12
                ),
                currency = GFAmountItemViewData(
                    amount = "₺",
                    size = 14
                )
            )
        )
    )
    // No onClick is passed, so tapping the preview row does nothing.
    AccountPickerRow(
        account = account
    )
}
