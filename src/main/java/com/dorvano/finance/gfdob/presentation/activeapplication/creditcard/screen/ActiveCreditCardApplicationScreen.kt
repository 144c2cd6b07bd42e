/*
 * Renders the active credit card application screen as a full-size scrolling column with an image,
 * title and description, followed by three buttons: continue the credit card, continue the other
 * requested product, or exit. The requested product type changes only the description and the
 * middle button's text. All three actions are passed straight through as callbacks.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard.screen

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
fun ActiveCreditCardApplicationScreen(
	modifier: Modifier = Modifier,
	requestedProductType: DOBProductType,
	onContinueClicked: () -> Unit,
	onCancelClicked: () -> Unit,
	onExitClicked: () -> Unit,
) {
	// Only BANK_ACCOUNT selects the account wording. Every other type falls back to the loan
	// wording, for example any requested product that is not a bank account.
	val screenDescription = if (requestedProductType == DOBProductType.BANK_ACCOUNT)
		localise("GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_CONTINUE_ACCOUNT_SCREEN_DESCRIPTION")
	else
		localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_CONTINUE_LOAN_SCREEN_DESCRIPTION")

	val buttonText =
		if (requestedProductType == DOBProductType.BANK_ACCOUNT) localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_ACCOUNT_BUTTON")
		else localise("GF_DOB_ACTIVE_ACCOUNT_APPLICATION_SCREEN_CONTINUE_LOAN_BUTTON")
	Column(
		modifier = Modifier
			.fillMaxSize()
			.verticalScroll(rememberScrollState())
	) {
		// The relative image path goes through normalizeImageCdn before it is displayed.
		ActiveApplicationContent(
			image = "statics/dob/incompletedcreditcardapplication.png".normalizeImageCdn(),
			title = localise("GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_TITLE"),
			subTitle = screenDescription
		)
		// The weighted spacer fills the free height between the content and the buttons, which
		// pushes the buttons toward the bottom. It is the only place the modifier parameter is
		// applied.
		Spacer(modifier.weight(1f))
		// The continue button always uses the credit card text. The cancel slot shows the
		// product-specific text chosen above and calls onCancelClicked.
		ActiveApplicationButtonView(
			btnContinueText = localise("GF_DOB_ACTIVE_CREDIT_CARD_APPLICATION_SCREEN_CONTINUE_CREDIT_CARD_BUTTON"),
			btnContinueAction = onContinueClicked,
			btnCancelText = buttonText,
			btnCancelAction = onCancelClicked,
			btnExitText = localise("GF_DOB_COMMON_EXIT_BUTTON"),
			btnExitAction = onExitClicked
		)
	}
}
