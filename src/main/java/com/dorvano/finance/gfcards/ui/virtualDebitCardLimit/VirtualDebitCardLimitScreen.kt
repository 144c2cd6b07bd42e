/*
 * Builds the card-limit screens in Compose, with one pass through the view model's state. The
 * limit screen shows a toolbar. Once the UI state has an info model, it also shows an amount
 * field, a flexible gap and a continue button. Each amount edit goes to the view model's setLimit
 * and to a local remembered copy. The continue action goes to the caller's optional callback. A
 * second composable lays out key/value details as rows with the label on the left and the bold
 * value on the right.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.transfersview.GFTransferAmountTextField
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun UpdateCardLimitScreen(viewModel: VirtualDebitCardLimitViewModel, onGoOnClicked: (() -> Unit)? = null) {
    // Collecting the flow as state makes the screen recompose whenever the view model emits a new
    // UI state. The by delegate makes uiState read the current value.
    val uiState by viewModel.uiState.collectAsState()
    // Holds the last entered amount, starting at 0.0. It survives recomposition because of
    // remember and is written on every amount change.
    val amount = remember { mutableStateOf(0.0) }
    // Kept as a State rather than delegated, so toggled.value decides whether the field shows its
    // amount button.
    val toggled = viewModel.toggled.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        GFDefaultToolbar(
            background = ToolbarColor.WHITE,
            title = localise("GF_CARD_CS_CHANGE_LIMIT"),
            showBackButton = true
        )
        // While infoModel is null, the toolbar is the only thing drawn. run only gates on it, and
        // the field's arguments still read through uiState.
        uiState.infoModel?.run {
            GFTransferAmountTextField(
                modifier = Modifier
                    .padding(Spacing.spacing16)
                    .align(alignment = Alignment.CenterHorizontally),
                content = "GF_CARD_CS_MONTHLY_INTERNET_LIMIT".localise(),
                requestFocus = false,
                amountLabel = uiState.infoModel?.amountButton?.labelValue?.fromCharSequence(),
                backgroundColor = ButtonDefaults.buttonColors(GFComposeColor.buttonBackgroundColor),
                shape = RoundedCornerShape(Spacing.spacing16),
                defaultAmount = uiState.defaultAmount,
                showAmountButton = toggled.value,
                onAmountChange = {
                    viewModel.setLimit(it)
                    amount.value = it
                },
                // Hands the amount of the amount button, if any, to the given setter
                onFocusChange = { value ->
                    uiState.infoModel?.amountButton?.amount?.let { value(it.toDouble()) }
                },
            )

            // A weight of 1 takes all the column height left over, which pushes the continue
            // button to the bottom.
            Spacer(
                modifier = Modifier.weight(1F),
            )

            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                text = localise("GF_CARD_ACTIVATION_GO_ON"),
            ) {
                // If no callback was passed, the button does nothing.
                onGoOnClicked?.invoke()
            }
        }
    }
}

/**
 * Draws one full-width row per detail, with vertical spacing. The key and the value sit at
 * opposite ends of the row.
 */
@Composable
fun CardInfos(details: List<KeyValueInfo>?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(Spacing.spacing16)
    ) {
        // A null or empty list draws no rows and leaves only the padded empty column.
        details.takeIf { !it.isNullOrEmpty() }?.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing8),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A null key or value shows as empty text instead of failing.
                Text(
                    text = it.key.orEmpty(),
                    style = typography.body1.copy(
                        color = GFComposeColor.textColor
                    )
                )
                Text(
                    text = it.value.orEmpty(),
                    style = typography.body1.withSemiBold().copy(
                        color = GFComposeColor.textColor
                    )
                )
            }
        }
    }
}
