/*
 * Renders the loan early-closure result by passing a nullable success model to the shared
 * success-screen content. The primary button gets a localised return-to-dashboard label, and all
 * three callbacks are forwarded unchanged.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel
import com.dorvano.finance.gfloans.prensentation.components.SuccessScreenContent

@Composable
fun LoanExecuteClosureScreen(
    model: SuccessScreenModel?,
    onScreenViewed: (screenName: String) -> Unit,
    onReceiptClick: (screenName: String) -> Unit,
    onPrimaryButtonClick: (screenName: String) -> Unit
) {
    // A null model renders nothing, so the screen stays blank until a model is set.
    model?.let {
        SuccessScreenContent(
            model = model,
            onScreenViewed = onScreenViewed,
            onReceiptClick = onReceiptClick,
            primaryButtonText = stringLocalise("GF_LOANS_EARLY_CLOSURE_RETURN_TO_DASHBOARD_BUTTON"),
            onPrimaryButtonClick = onPrimaryButtonClick
        )
    }
}
