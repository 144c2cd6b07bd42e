/*
 * Shows a scrollable screen for an application that is already in progress, with an image, a
 * title, a subtitle and three buttons whose clicks go straight to the caller's callbacks. Only the
 * subtitle and the second button's label depend on the requested product type. All text is
 * resolved through localisation keys at composition time.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfdob.presentation.activeapplication.components.ActiveApplicationButtonView
import com.dorvano.finance.gfdob.presentation.activeapplication.components.ActiveApplicationContent

@Composable
fun ActiveLoanApplicationScreen(
    modifier: Modifier = Modifier,
    requestedProductType: DOBProductType,
    onContinueClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onExitClicked: () -> Unit
) {
    // Only CREDIT_CARD gets the credit card wording; every other product type, including any added
    // later, falls through to the bank account text.
    val cancelDescription = if (requestedProductType == DOBProductType.CREDIT_CARD) {
        localise("GF_DOB_ACTIVE_LOAN_APPLICATION_CANCEL_CREDIT_CARD_SCREEN_DESCRIPTION")
    } else {
        localise("GF_DOB_ACTIVE_LOAN_APPLICATION_CANCEL_BANK_ACCOUNT_SCREEN_DESCRIPTION")
    }

    // Uses the same two-way split as above, but this text becomes the label of the cancel button,
    // not the continue button.
    val continueSpecificDescription = if (requestedProductType == DOBProductType.CREDIT_CARD) {
        localise("GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_CONTINUE_CREDIT_CARD_BUTTON")
    } else {
        localise("GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_CONTINUE_BANK_ACCOUNT_BUTTON")
    }

    // Uses a fresh Modifier, so the caller's modifier is not applied to the column itself.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        // The subtitle shows the product-specific cancel description chosen above.
        ActiveApplicationContent(
            image = "statics/dob/incompleteloanapplication.png".normalizeImageCdn(),
            title = TextWrapper.Localise(localise("GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_TITLE")),
            subTitle = TextWrapper.Localise(cancelDescription),
        )

        // The caller's modifier is applied only here, with a weight of 1 between the content and
        // the buttons.
        Spacer(modifier = modifier.weight(1f))

        // The continue label comes from a fixed key, while the cancel label follows the product
        // type.
        ActiveApplicationButtonView(
            btnContinueText = TextWrapper.Localise(localise("GF_DOB_ACTIVE_LOAN_APPLICATION_SCREEN_CONTINUE_LOAN_BUTTON")),
            btnContinueAction = onContinueClicked,
            btnCancelText = TextWrapper.Localise(continueSpecificDescription),
            btnCancelAction = onCancelClicked,
            btnExitText = TextWrapper.Localise(localise("GF_DOB_COMMON_EXIT_BUTTON")),
            btnExitAction = onExitClicked,
        )
    }
}
