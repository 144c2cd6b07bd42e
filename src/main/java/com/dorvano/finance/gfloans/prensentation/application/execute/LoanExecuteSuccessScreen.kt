/*
 * Shows the loan success screen from the model held by the view model, and shows nothing while
 * that model or its success screen model is null. It reads the two button titles once and uses
 * each one both as a button label and as the buttonName passed to the click callbacks. The
 * screen-viewed and account callbacks also add values read from the same model.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfloans.prensentation.components.SuccessScreenContent

@Composable
internal fun LoanExecuteSuccessScreen(
    viewModel: LoanExecuteSuccessViewModel,
    onGoToDashboardPageClicked: (buttonName: String) -> Unit,
    onScreenViewed: (successMessage: String, interestRate: String) -> Unit,
    onGoToMyAccountClicked: (currency: String?, buttonName: String) -> Unit
) {
    // Reads Compose state, so this composable is composed again when the view model replaces the
    // model.
    val model = viewModel.getLoanExecuteModel()
    model?.let {
        // Each title is also passed to its click callback, so the label shown and the name
        // reported stay the same.
        val goToMyAccountButtonTitle = stringLocalise("GF_LOANS_APPLICATION_GO_TO_ACCOUNT_BUTTON")
        val goToDashboardButtonTitle = stringLocalise("GF_LOANS_APPLICATION_RETURN_TO_DASHBOARD_BUTTON")

        // A model without success screen data renders nothing, and then no callback fires.
        it.getSuccessScreenModelValue()?.let{ successScreenModel ->

            SuccessScreenContent(
                successModel = successScreenModel,
                logScreenViewed = { successMessage -> onScreenViewed(successMessage, model.getFormattedInterestRateValue() ?: "") },
                onGoToMyAccountClicked = { onGoToMyAccountClicked(model.getAccountInfoValue()?.currency, goToMyAccountButtonTitle) },
                goToMyAccountButtonTitle = goToMyAccountButtonTitle,
                goToDashboardButtonTitle = goToDashboardButtonTitle,
                onGoToDashboardClicked = { onGoToDashboardPageClicked(goToDashboardButtonTitle) }
            )
        }
    }
}
