/*
 * Connects payment-helper purchase callbacks to DonationViewModel during a donation checkout.
 * Loading is shown and hidden through the view model. Dialog and navigation events are sent on its
 * eventChannel from viewModelScope coroutines, and errors become prompts. When a token is needed,
 * the view model's paymentWorker fetches it, the macro merchant id is stored, and the token goes
 * back through the helper's callback. continueToCheckout then builds the purchase requests from
 * the constructor's payment option and the current UI state, and hands them to
 * submitHelpCardPurchase.
 */
package com.dorvano.getirtaxi.feature.donation

import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.getirtaxi.data.model.request.PaymentParameters
import com.dorvano.getirtaxi.data.model.request.donation.HelpCardPurchaseRequest
import com.dorvano.getirtaxi.data.model.response.donation.HelpCard
import kotlinx.coroutines.launch

class DonationCheckoutPurchaseCallback(
    private val viewModel: DonationViewModel,
    private val paymentOption: PaymentOptionBO,
    private val helpCard: HelpCard,
    private val amount: Double
) : PaymentHelper.PurchaseCallback {

    override fun onLogPaymentEvent(
        event: String?,
        alias: String?,
        responseCode: String?,
        responseMessage: String?
    ) {
        // The provider's event, alias, code and message go unchanged to the payment worker.
        viewModel.paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
    }

    override fun ICNewCardState(newState: Int) {}
    override fun ICReadTimeOut(waitedMillis: Long) {}
    override fun ICTryAgain() {}
    override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {}

    override fun MFSOnCanceled() {
        viewModel.hideLoading()
        // Because the send runs in a viewModelScope coroutine, it is cancelled if the view model
        // is cleared before it completes.
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.send(DonationViewModel.Event.MasterPassPaymentCanceled)
        }
    }

    override fun MFSDismissMasterPassDialog() {
        viewModel.hideLoading()
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.send(DonationViewModel.Event.DismissMasterPassDialog)
        }
    }

    override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
        // Unlike cancel and dismiss, routing to the MasterPass screen leaves the loading state as
        // it is.
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.send(DonationViewModel.Event.RouteToMasterPassActivity(cardName))
        }
    }

    override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
        // The donation amount is passed as Double.toString, so 25.0 is sent as "25.0".
        viewModel.paymentWorker.getPaymentTokenWithActiveService(
            1,
            "checkout",
            paymentOption,
            object : PaymentWorker.PaymentTokenWorkerCallback {

                // If the error code maps to no prompt, nothing is shown, but loading is still
                // hidden.
                override fun onError(errorCode: Int) {
                    PromptModelMapper.toPromptModel(
                        PromptModelMapper.toGetirPrompt(
                            ErrorMapper(viewModel.context).mapErrorCodeToPrompt(errorCode)
                        )
                    )?.let {
                        viewModel.showPrompt(it)
                    }
                    viewModel.hideLoading()
                }

                // This overload shows the given prompt but does not hide loading.
                override fun onError(promptModel: PromptModel?) {
                    promptModel?.let {
                        viewModel.showPrompt(it)
                    }
                }

                override fun onSuccess(
                    paymentToken: String,
                    macroMerchantId: String,
                    tokenPaymentType: String
                ) {
                    // The merchant id is saved before the token is handed on, so it is already
                    // stored when the helper continues with the purchase.
                    viewModel.macroMerchantStore.saveCurrentMacroMerchantId(macroMerchantId)
                    paymentTokenCallback?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
                }
            }, true, 7, false, amount.toString()
        )
    }

    override fun MFSOnInProgress() {
        viewModel.showLoading()
    }

    override fun MFSOnNeedMasterpassDialog(
        token: String,
        newDialogId: Int,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        // Loading is hidden because the dialog takes over the screen. The helper's
        // purchaseCallback travels inside the event to whoever handles the dialog.
        viewModel.hideLoading()
        viewModel.viewModelScope.launch {
            viewModel.eventChannel.send(
                DonationViewModel.Event.ShowMasterPassDialog(
                    newDialogId,
                    token,
                    authentication3dUrl,
                    purchaseCallback
                )
            )
        }
    }

    override fun onError(promptModel: PromptModel?) {
        viewModel.hideLoading()
        viewModel.showPrompt(promptModel)
    }

    /**
     * The prompt comes from the error code. With errorMessage "Insufficient funds", that text
     * replaces the popup message. If the mapped prompt or its popup is null, the safe calls skip
     * the override.
     */
    override fun onError(errorCode: Int, errorMessage: String?) {
        val prompt = PromptModelMapper.toGetirPrompt(
            ErrorMapper(viewModel.context).mapErrorCodeToPrompt(errorCode)
        )
        // A message from the payment provider replaces the default popup text
        if (errorMessage != null) {
            prompt?.popup?.message = errorMessage
        }
        PromptModelMapper.toPromptModel(prompt)?.let {
            viewModel.showPrompt(it)
        }
        viewModel.hideLoading()
    }

    override fun continueToCheckout(
        paymentToken: String?,
        icUid: String?,
        icTransactionId: String?,
        authentication3dUrl: String?
    ) {
        // Both requests read selectedPaymentOption and selectedCardName from uiState when this
        // runs, not when the callback was built. A missing card name or other nullable text
        // becomes "".
        val paymentParameters = PaymentParameters(
            1,
            viewModel.uiState.value.selectedPaymentOption?.name,
            paymentOption.cardNo,
            paymentOption.cardId,
            paymentOption.cardStatus,
            true,
            paymentOption.loyaltyCode ?: "",
            paymentOption.productName ?: "",
            paymentOption.eftCode ?: ""
        )
        val helpCardPurchaseRequest = HelpCardPurchaseRequest(
            viewModel.uiState.value.selectedCardName ?: "",
            paymentOption.bankIca,
            paymentToken,
            7,
            "TR",
            1
        )
        viewModel.submitHelpCardPurchase(
            paymentParameters,
            helpCardPurchaseRequest,
            helpCard.amountText ?: ""
        )
    }
}
