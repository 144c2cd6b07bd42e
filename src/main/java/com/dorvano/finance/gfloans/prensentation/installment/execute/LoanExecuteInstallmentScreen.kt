/*
 * Draws the success screen after an installment payment by passing the view model's payment model,
 * localised button titles and click callbacks to SuccessScreenContent. A closed loan (isClosed
 * through orFalse) gets one button that goes back to the dashboard. An open loan gets a
 * credit-details button followed by a dashboard button. Nothing is drawn when paymentModel or its
 * successScreenModel is null.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.prensentation.components.SuccessScreenContent

@Composable
internal fun LoanExecuteInstallmentScreen(
    viewModel: LoanExecuteInstallmentViewModel,
    onScreenViewed: (id: String) -> Unit,
    onReceiptClick: (url: String) -> Unit,
    onGoCreditDetailsClick: (flowId: String) -> Unit,
    onGoToDashboardClick: (flowId: String) -> Unit,
) {
    with(viewModel) {
        // paymentModel reads Compose state held in the view model, so this block recomposes when a
        // new model is set.
        paymentModel?.run {
            val isClosedAlias = isClosed.orFalse()
            val button1Title: String? = if (isClosedAlias) {
                "GF_LOANS_INSTALLMENT_PAYMENT_RETURN_TO_DASHBOARD_BUTTON".stringLocalise()
            } else {
                "GF_LOANS_INSTALLMENT_PAYMENT_LOAN_DASHBOARD_BUTTON".stringLocalise()
            }
            // For a closed loan, this null title must stay paired with the null clickScreenBtn2 so
            // that the second slot stays empty.
            val button2Title: String? = if (isClosedAlias) {
                null
            } else {
                "GF_LOANS_INSTALLMENT_PAYMENT_RETURN_TO_DASHBOARD_BUTTON".stringLocalise()
            }

            successScreenModel?.run {
                SuccessScreenContent(
                    model = this,
                    onScreenViewed = onScreenViewed,
                    onReceiptClick = onReceiptClick,
                    button1Title = button1Title,
                    button2Title = button2Title,
                    clickScreenBtn1 = if (isClosedAlias) onGoToDashboardClick else onGoCreditDetailsClick,
                    clickScreenBtn2 = if (isClosedAlias.not()) onGoToDashboardClick else null
                )
            }
        }
    }
}
