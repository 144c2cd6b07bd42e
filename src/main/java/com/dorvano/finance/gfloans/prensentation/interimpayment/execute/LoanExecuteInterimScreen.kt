/*
 * Shows the interim payment success screen by handing the view model's success screen model, two
 * localised button labels and the caller's callbacks to SuccessScreenContent; it draws nothing
 * while either model is null.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfloans.prensentation.components.SuccessScreenContent

@Composable
internal fun LoanExecuteInterimScreen(
    viewModel: LoanExecuteInterimViewModel,
    onScreenViewed: (String?) -> Unit,
    onReceiptClick: (type: String?) -> Unit,
    onGoCreditDetailsClick: (action: String?) -> Unit,
    onGoToDashboardClick: (action: String?) -> Unit,
) {
    // Reading loanModel reads Compose state, so setting a new model redraws this screen.
    viewModel.loanModel?.let { executeModel ->
        val s1 = stringLocalise(id = "GF_LOANS_INTERIM_PAYMENT_LOAN_DASHBOARD_BUTTON")
        val s2 = stringLocalise(id = "GF_LOANS_INTERIM_PAYMENT_RETURN_TO_DASHBOARD_BUTTON")
        executeModel.successScreenModel?.run {
            SuccessScreenContent(this, onScreenViewed, onReceiptClick, s1, s2, onGoCreditDetailsClick, onGoToDashboardClick)
        }
    }
}
