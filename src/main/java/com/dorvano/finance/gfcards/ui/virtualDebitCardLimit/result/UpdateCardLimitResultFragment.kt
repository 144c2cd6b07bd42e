/*
 * Shows the result of a card limit change, taking the change model and a continueActivity flag
 * from navigation arguments. A button tap on the screen first logs an analytics event for two
 * known action ids. It then follows the button's deeplink if there is one, and finishes the host
 * activity unless continueActivity is true.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result

import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class UpdateCardLimitResultFragment : Hilt_UpdateCardLimitResultFragment() {


    private val args by navArgs<UpdateCardLimitResultFragmentArgs>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // handleButtonAction is passed as the callback the screen invokes for button taps.
            UpdateCardLimitResultScreen(cardLimitChangeModel = args.cardLimitChangeModel, ::handleButtonAction)
        }
    }



    private fun handleButtonAction(buttonActionModel: ButtonActionModel) {

        // Any other action id sends no analytics event.
        when (buttonActionModel.getActionIdValue()) {
            "QR_RETURN_PAYMENT_FROM_VIRTUAL_CREDIT_CARD_APPLICATION" ->
                CardAnalyticsTrackEvents.qrPaymentPostVirtualCreditCardContinueClicked().send()
            "QR_RETURN_PAYMENT_FROM_VIRTUAL_DEBIT_CARD_APPLICATION" ->
                CardAnalyticsTrackEvents.qrPaymentPostVirtualDebitCardContinueClicked().send()
        }

        // A null deeplink is skipped; the remaining steps still run.
        buttonActionModel.getDeeplinkValue()?.let {
            performDeepLink(it)
        }

        // The activity is finished only after any deeplink has been launched; with
        // continueActivity true it stays open.
        if (!args.continueActivity) {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops applying once the fragment is destroyed.
        super.onCreate(savedInstanceState)
        // Back presses are consumed and ignored on this screen
        activity?.onBackPressedDispatcher?.addCallback(this) {
        }
    }

}
