/*
 * Shows a full-screen message box that tells the user the loan limit they may apply for and offers
 * two ways forward. The composable builds a MessageBox value from localised keys and the caller's
 * limit text. It then hands that value, together with the caller's callbacks, to
 * MessageBoxScreenBody. The two handler callbacks are attached to the continue button and to the
 * dashboard text action.
 */
package com.dorvano.finance.gfdob.presentation.loan.continuation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.MessageBoxScreenBody
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * loanLimit is inserted as given into the limit subtitle, so the caller must pass it already
 * formatted. With the close button hidden, the two actions are the only exits this screen offers.
 */
@Composable
internal fun LoanApplicationContinuationScreen(
    loanLimit: String,
    onMessageBoxAction: (MessageBoxAction) -> Unit,
    onMessageBoxHandlerContinueAction: () -> Unit,
    onMessageBoxHandlerCancelAction: () -> Unit,
) {
    MessageBoxScreenBody(
        messageBox = MessageBox(
            screenType = MessageBoxScreenType.FULLSCREEN,
            image = ImageWrapper.Lottie.Asset("gf_credit_acc_getir.json").normalizeLottieAsset(),
            subTitle = stringLocaliseWithParameters("GF_DOB_AFTER_DOCUMENTS_LOAN_APPLICATION_LIMIT_INFO", loanLimit).fromCharSequence(),
            message = localise("GF_DOB_AFTER_DOCUMENTS_LOAN_APPLICATION_INFO"),
            showCloseButton = false,
            dynamicActions = listOf(
                MessageBoxAction(
                    text = localise("GF_DOB_AFTER_DOCUMENTS_LOAN_APPLICATION_CONTINUE_BUTTON"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = onMessageBoxHandlerContinueAction
                ),
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    handler = onMessageBoxHandlerCancelAction
                )
            ),
        ),
        onMessageBoxAction = onMessageBoxAction,
    ) {}
}

@Preview()
@Composable
fun LoanApplicationContinuationScreenPreview() {
    // Sample limit text and no-op callbacks let the preview render without a view model or
    // navigation.
    LoanApplicationContinuationScreen("50000'lik", {}, {}, {})
}
