/*
 * Lays out the active account application screen as a scrolling column, with an image, a title and
 * a product-specific description on top, followed by three buttons. The composable holds no state
 * and forwards every click to the callbacks its caller passes in.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfdob.presentation.activeapplication.components.ActiveApplicationButtonView
import com.dorvano.finance.gfdob.presentation.activeapplication.components.ActiveApplicationContent

@Composable
fun ActiveAccountApplicationScreen(
  modifier: Modifier = Modifier,
  requestedProductType: DOBProductType,
  onContinueClicked: () -> Unit,
  onCancelClicked: () -> Unit,
  onExitClicked: () -> Unit
) {
  // Only CREDIT_CARD gets the credit card text: for CREDIT_CARD, takeIf returns the value and let
  // yields that string; for any other type, takeIf returns null and the elvis falls back to the
  // loan text.
  val description =
    requestedProductType.takeIf {
      it == DOBProductType.CREDIT_CARD
    }?.let { localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_CONTINUE_CREDIT_CARD_SCREEN_DESCRIPTION") }
      ?: localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_CONTINUE_LOAN_SCREEN_DESCRIPTION")

  // Uses the same credit card versus loan choice as description, but this label goes on the button
  // wired to onCancelClicked, while the continue button always shows the account label.
  val continueButtonText =
    requestedProductType.takeIf {
      it == DOBProductType.CREDIT_CARD
    }?.let { localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_CREDIT_CARD_BUTTON") }
      ?: localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_LOAN_BUTTON")

  Column(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
  ) {
    ActiveApplicationContent(
      image = "statics/dob/incompletedaccountapplication.png".normalizeImageCdn(),
      title = localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_TITLE"),
      subTitle = description
    )

    // The caller's modifier is applied only here, not to the Column, and the weight takes the
    // leftover height so the buttons sit below the content.
    Spacer(modifier = modifier.weight(1f))

    ActiveApplicationButtonView(
      btnContinueText = localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_ACCOUNT_BUTTON"),
      btnContinueAction = onContinueClicked,
      btnCancelText = continueButtonText,
      btnCancelAction = onCancelClicked,
      btnExitText = localise("GF_DOB_COMMON_EXIT_BUTTON"),
      btnExitAction = onExitClicked
    )
  }
}
