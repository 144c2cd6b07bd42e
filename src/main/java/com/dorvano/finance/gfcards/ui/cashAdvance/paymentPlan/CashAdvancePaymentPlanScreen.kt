/*
 * Draws the payment plan screen: a white toolbar with a localised title, a spacing16 gap and, once
 * the view model reports success, the installment periods list. The view model's uiState flow is
 * collected as Compose state. A LaunchedEffect keyed on the success payload copies that payload
 * into a remembered local, and the list reads from that local. Because the local is only written
 * on success, a later non-success state leaves a list that is already shown in place rather than
 * clearing it.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceSeeAllPaymentInfoModel
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection.GFTitleWithTransactionList
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun CashAdvancePaymentPlanScreen(
    viewModel: CashAdvancePaymentPlanViewModel
) {
    val state = viewModel.uiState.collectAsState()

    // This starts as null, so nothing below the spacer is drawn until the first success arrives;
    // remember keeps the value across recompositions.
    var installmentPeriods: CashAdvanceSeeAllPaymentInfoModel? by remember {
        mutableStateOf(null)
    }

    // The key is the success data, or null for any other state, so the effect restarts only when
    // that value changes; re-emitting equal data does not rerun it.
    LaunchedEffect(key1 = (state.value as? GFUIState.Success<CashAdvanceSeeAllPaymentInfoModel>)?.data) {
        if (state.value is GFUIState.Success) {
            installmentPeriods = (state.value as? GFUIState.Success<CashAdvanceSeeAllPaymentInfoModel>)?.data
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            title = localise("GF_CARD_DASH_PAYMENT_PLAN"),
            color = ToolbarColor.WHITE,
            showNavigationIcon = true
        )

        Spacer(modifier = Modifier.size(Spacing.spacing16))

        // The list is drawn only when both the model and its installmentPeriods are non-null.
        installmentPeriods?.installmentPeriods?.let { installmentPeriods ->
            GFTitleWithTransactionList(installmentPeriodsValue)
        }
    }
}
