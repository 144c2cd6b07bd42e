/*
 * Shows a form of four read-only selector fields, an info box and a Next button, all driven by
 * view-model state flows. Taps on each field go to a caller-supplied callback, so choosing a value
 * happens elsewhere and this screen only reflects the resulting state. The button becomes enabled
 * only when all four values are filled in. TextInputLayout draws each field as a disabled text
 * input with a dropdown arrow.
 */
package com.dorvano.finance.gfdob.presentation.account.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun TransactionScreen(
    modifier: Modifier = Modifier,
    viewModel: TransactionViewModel,
    onTransactionAmountClicked: () -> Unit,
    onTransactionCount: () -> Unit,
    onSourceOfIncomeClicked: () -> Unit,
    onProductDemandClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // collectAsState recomposes the screen on each emission. The getter order differs from the
    // display order: getSecondBankCode feeds the amount field, getFirstBankCode the
    // transaction-count field and getThirdBankCode the product-demand field.
    val receivedCashMoneyAmount by viewModel.getSecondBankCode().collectAsState()
    val transactionNumber by viewModel.getFirstBankCode().collectAsState()
    val reasonOfProductDemand by viewModel.getThirdBankCode().collectAsState()
    // source is used below without a null check, so it is a non-null String. An empty or
    // whitespace-only value counts as not yet chosen.
    val source by viewModel.getSourceOfIncomeText().collectAsState()

    // Despite its name, this is only the outer column's modifier. It fills the screen with 16
    // horizontal padding, 8 top padding and 16 bottom padding.
    val state = modifier.fillMaxSize()
        .padding(horizontal = Spacing.spacing16)
        .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)

    Column(
        modifier = state,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this scrollable column all the height the button leaves over. The
        // button stays pinned below it while the fields scroll.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null selection passes a null description, which TextInputLayout turns into an
            // empty field via orEmpty.
            TextInputLayout(
                label = stringLocalise("GF_DOB_PERSONAL_INFO_MASAK_REASON_OF_ACCOUNT_PLACEHOLDER"),
                value = reasonOfProductDemand?.description,
                onClick = onProductDemandClicked
            )

            TextInputLayout(
                label = stringLocalise("GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_NUMBER_PLACEHOLDER"),
                value = transactionNumber?.description,
                onClick = onTransactionCount
            )

            TextInputLayout(
                label = stringLocalise("GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_AMOUNT_PLACEHOLDER"),
                value = receivedCashMoneyAmount?.description,
                onClick = onTransactionAmountClicked
            )

            TextInputLayout(
                label = stringLocalise("GF_DOB_PERSONAL_INFO_MASAK_SOURCE_OF_INCOME_PLACEHOLDER"),
                value = source,
                onClick = onSourceOfIncomeClicked
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            Spacer(modifier = Modifier.weight(1f))

            StringInformationView(
                text = stringLocalise("GF_DOB_PERSONAL_INFO_MASAK_INFOBOX_TEXT")
            )
        }

        // enabled is recomputed on every recomposition. For example, if the three selections are
        // set but source is "  ", the button stays disabled until a non-blank source arrives.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT").let { TextWrapper.Localise(it) },
            enabled = receivedCashMoneyAmount != null &&
                    transactionNumber != null &&
                    source.isNotBlank() &&
                    reasonOfProductDemand != null,
            onClick = onContinueClicked
        )
    }
}

@Composable
fun TextInputLayout(
    label: String,
    value: String?,
    onClick: () -> Unit,
) {
    // The field is not typed into; clicks are forwarded to onClick.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = Spacing.spacing16)
        .onSafeClick(onClick = onClick)

    // enabled = false and the no-op onValueChange mean the shown text changes only when the caller
    // passes a new value. Taps are handled only by the onSafeClick modifier built above.
    renderFieldValueTextInput(
        modifier = modifier,
        value = TextFieldValue(text = value.orEmpty()),
        onValueChange = { },
        label = label,
        trailingIcon = {
            Icon(
                painter = painterResource(R.drawable.gf_ic_arrow_down),
                contentDescription = String.emptyString,
                tint = GFComposeColor.iconColor
            )
        },
        enabled = false,
        inputStyle = gfTextFieldColors(
            containerBackgroundColor = GFComposeColor.inputBackgroundColor,
            labelColor = GFComposeColor.inputLabelColor
        )
    )
}
