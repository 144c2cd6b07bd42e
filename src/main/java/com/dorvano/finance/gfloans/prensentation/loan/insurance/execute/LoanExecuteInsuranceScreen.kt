/*
 * Shows the result of executing an insurance cancellation. It reads the success model from the
 * view model and passes it, two localised button titles and the three navigation callbacks
 * straight to SuccessScreenContent.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfloans.prensentation.components.SuccessScreenContent

@Composable
fun LoanExecuteInsuranceScreen(
    viewModel: LoanExecuteInsuranceViewModel,
    onGoCreditDetailsClick: (String) -> Unit,
    onGoToDashboardClick: (String) -> Unit,
    onReceiptClick: (String) -> Unit,
) {
    val buttonTitle = stringLocalise(id = "GF_LOANS_INSURANCE_DETAIL_LOAN_DASHBOARD_BUTTON")
    val returnTitle = stringLocalise(id = "GF_LOANS_INSURANCE_RETURN_TO_DASHBOARD_BUTTON")

    // Nothing is drawn while model or its successScreenModel is null. The model getter reads
    // Compose state, so a later assignment recomposes this screen.
    viewModel.model?.successScreenModel?.let {
        SuccessScreenContent(
            model = it,
            onReceiptClick = onReceiptClick,
            buttonTitle = buttonTitle,
            returnTitle = returnTitle,
            onGoCreditDetailsClick = onGoCreditDetailsClick,
            onGoToDashboardClick = onGoToDashboardClick
        )
    }
}
