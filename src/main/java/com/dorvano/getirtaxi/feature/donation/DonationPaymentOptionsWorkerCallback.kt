/*
 * Takes the result of loading payment options for the donation screen and moves it into
 * DonationViewModel's state. Progress shows loading. Errors hide it, and a prompt appears only
 * when a prompt model is given. onPaymentAction shows a one-time dialog, guarded by a preference
 * flag. onOptionsLoaded picks a card, switches the UI to CreditCardSelection and remembers the
 * choice in preferences so the next load picks the same card.
 */
package com.dorvano.getirtaxi.feature.donation

import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DonationPaymentOptionsWorkerCallback(
    private val viewModel: DonationViewModel
) : PaymentWorker.GetPaymentOptionsWorkerCallback {

    override fun onError(promptModel: PromptModel?) {
        viewModel.hideLoading()
        promptModel?.let {
            viewModel.showPrompt(it)
        }
    }

    /**
     * A code-only error hides loading and shows no prompt.
     */
    override fun onError(errorCode: Int) {
        viewModel.hideLoading()
    }

    override fun onInProgress() {
        viewModel.showLoading()
    }

    override fun onPaymentAction(paymentAction: PaymentActionBO) {
        // The dialog is shown only once
        if (paymentAction.action == 1 && !viewModel.preferences.getBoolean(
                "payment_action_mfs_dialog_show_on_checkout", false
            )
        ) {
            // The flag is written before the prompt is shown, so a later payment action with
            // action 1 is skipped even if this dialog is never answered. Any other action value is
            // ignored.
            viewModel.preferences.putBoolean("payment_action_mfs_dialog_show_on_checkout", true)
            val dialog = DialogBO()
            dialog.message = paymentAction.message
            dialog.positiveButton.text = paymentAction.positiveButton
            dialog.negativeButton.text = paymentAction.negativeButton
            // The prompt carries ErrorActionType.PAYMENT_ACTION as its action type. Its message
            // and button texts come straight from the payment action.
            viewModel.showPrompt(
                PromptModel(
                    -237,
                    ErrorActionType.PAYMENT_ACTION.value,
                    dialog,
                    null
                )
            )
        }
    }

    override fun onErrorWithRetry(
        errorCode: Int,
        completionCallback: WaitingThread.CompletionCallback
    ) {
        // Loading is hidden, and nothing else is done with the error code or the completion
        // callback here.
        viewModel.hideLoading()
    }

    override fun onOptionsLoaded(
        getPaymentOptionsDTO: GetPaymentOptionsDTO,
        userCards: ArrayList<PaymentOptionBO>?,
        additionalButtonText: String?
    ) {
        viewModel.viewModelScope.launch {
            // A null card list is treated as empty and takes the no-card branch.
            val options = userCards ?: ArrayList()
            val lastSelectedCardName =
                viewModel.preferences.getString("last_selected_taxi_credit_card_name")
            if (options.isNotEmpty()) {
                // Prefer the card selected last time, otherwise the first one
                var selectedOption = options[0]
                // With cards "A" and "B" and "B" stored, "B" is selected. If the stored name is
                // missing or matches nothing, "A" is selected. With duplicate names, find returns
                // the first match.
                options.find { it.name == lastSelectedCardName }?.let {
                    selectedOption = it
                }
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        selectedPaymentOption = selectedOption,
                        hasCardSelection = viewModel.buildSelection(hasCard = true),
                        state = DonationViewModel.State.CreditCardSelection
                    )
                }
                // The state is updated first, then the payment method and the chosen card name are
                // written so the next load preselects this card.
                viewModel.preferences.putString(
                    "last_selected_taxi_payment_method",
                    "GETIR_DIGITAL"
                )
                viewModel.preferences.putString(
                    "last_selected_taxi_credit_card_name",
                    selectedOption.name
                )
            } else {
                // With no cards, the selection is cleared and hasCardSelection is false, but the
                // screen still moves to CreditCardSelection.
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        selectedPaymentOption = null,
                        hasCardSelection = false,
                        state = DonationViewModel.State.CreditCardSelection
                    )
                }
            }
            // Loading is hidden only after the state update, from inside the same coroutine.
            viewModel.hideLoading()
        }
    }
}
