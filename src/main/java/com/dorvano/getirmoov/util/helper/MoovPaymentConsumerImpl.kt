/*
 * Connects the shared payment-option consumer interface to the app's payment worker and payment
 * helper. Each override starts one worker or helper call and forwards its callback events to the
 * Kotlin lambdas supplied by the caller. The class holds no mutable fields; its only shared state
 * is the key-value store, which records whether the list payment-action dialog flag has been set.
 * Card deletion and option fetching both read and write that flag. Option fetching also starts
 * prioritised card selection when the store's payment-option-changed flag is not set.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.domain.worker.PrioritisedCardWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.util.extension.hasNonDebitCard
import com.dorvano.getirmoov.util.extension.toMoovPaymentOptions
import com.dorvano.getirmoov.util.extension.toPaymentOptionBO
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer
import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption

/**
 * Every collaborator is injected and read-only, so one instance can serve repeated calls; per-call
 * state lives only in the lambdas and the anonymous callbacks.
 */
class MoovPaymentConsumerImpl(
    private val paymentWorker: PaymentWorker,
    private val paymentHelper: PaymentHelper,
    private val prioritisedCardWorker: PrioritisedCardWorker,
    private val keyValueDataStore: KeyValueDataStore,
    private val mainThread: MainThread,
) : MoovPaymentConsumer {
    /**
     * Calls the worker's delete operation directly for the named card under the given service.
     * Loading, success and errors come back only through the supplied lambdas.
     */
    override fun promptCardDeletion(
        currentActiveService: Int,
        cardName: String,
        promptPaymentAction: (Boolean, String?, String?, String?) -> Unit,
        onDeleteCardSuccessful: () -> Unit,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        onErrorWithCompletionCallback: (Int) -> Unit,
        onErrorWithPrompt: (Any?) -> Unit,
        onErrorWithCode: (Int) -> Unit
    ) {
        paymentWorker.deletePaymentOption(
            paymentHelper,
            cardName,
            currentActiveService,
            1,
            object : PaymentWorker.DeletePaymentOptionsWorkerCallback {
                // The action may be null here, and the prompt lambda still runs. In that case it
                // receives false and three nulls.
                override fun onPaymentAction(paymentActionBO: PaymentActionBO?) {
                    var showPaymentActionDialogOnList = false

                    // The true result goes out only when the action equals 1 and the stored flag
                    // is still false. For example, the first such action passes true and sets the
                    // flag. A later one passes false for as long as the flag stays set, whether it
                    // comes from this method or from fetchPaymentOptions.
                    if (paymentActionBO != null && paymentActionBO.action == 1 && !keyValueDataStore.getBoolean(
                            "payment_action_mfs_dialog_show_on_list", false
                        )
                    ) {
                        showPaymentActionDialogOnList = true
                        // The flag is written before the prompt lambda runs, so the caller is told
                        // to show the list dialog once per stored flag, even if the prompt later
                        // fails.
                        keyValueDataStore.putBoolean(
                            "payment_action_mfs_dialog_show_on_list", true
                        )
                    }

                    promptPaymentAction(
                        showPaymentActionDialogOnList,
                        paymentActionBO?.message,
                        paymentActionBO?.positiveButton,
                        paymentActionBO?.negativeButton
                    )
                }

                override fun onCompleted() {
                    onDeleteCardSuccessful()
                }

                override fun onInProgress() {
                    showLoading()
                }

                // Only deletion forwards a hide-progress event. fetchPaymentOptions has no
                // matching lambda.
                override fun hideProgress() {
                    hideLoading()
                }

                // Only the error code is passed on. The retry completion callback is dropped, so
                // the caller cannot resume the worker's retry through this path.
                override fun onErrorWithRetry(errorCode: Int, completionCallback: WaitingThread.CompletionCallback?) {
                    onErrorWithCompletionCallback(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    onErrorWithPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    onErrorWithCode(errorCode)
                }
            },
            mainThread
        )
    }

    /**
     * Loads the payment options for the active service. It forwards the converted list, the
     * Masterpass-enabled flag, whether any non-debit card exists, an optional mixed-payment
     * balance and the last selected card name.
     */
    override fun fetchPaymentOptions(
        currentActiveService: Int,
        promptPaymentAction: (Boolean, String?, String?, String?) -> Unit,
        onPaymentOptionsGot: (List<MoovPaymentOption>, Boolean, Boolean, MoovMixedPayment?, String?) -> Unit,
        showLoading: () -> Unit,
        onErrorWithCompletionCallback: (Int) -> Unit,
        onErrorWithPrompt: (Any?) -> Unit,
        onErrorWithCode: (Int) -> Unit
    ) {
        paymentWorker.getPaymentOptions(
            1,
            mainThread,
            paymentHelper,
            1,
            "",
            null,
            currentActiveService,
            object : PaymentWorker.GetPaymentOptionsWorkerCallback {
                // Here the action is non-null, so the message and button texts are read without
                // null checks. The flag logic is the same as in card deletion.
                override fun onPaymentAction(paymentActionBO: PaymentActionBO) {
                    var showPaymentActionDialogOnList = false

                    if (paymentActionBO.action == 1 && !keyValueDataStore.getBoolean(
                            "payment_action_mfs_dialog_show_on_list", false
                        )
                    ) {
                        showPaymentActionDialogOnList = true
                        keyValueDataStore.putBoolean(
                            "payment_action_mfs_dialog_show_on_list", true
                        )
                    }

                    promptPaymentAction(
                        showPaymentActionDialogOnList,
                        paymentActionBO.message,
                        paymentActionBO.positiveButton,
                        paymentActionBO.negativeButton
                    )
                }

                override fun onOptionsLoaded(
                    getPaymentOptionsDTO: GetPaymentOptionsDTO,
                    paymentOptionBOList: ArrayList<PaymentOptionBO>?,
                    lastSelectedDriverCardName: String?
                ) {
                    var moovMixedPayment: MoovMixedPayment? = null
                    // Takes the first available mixed payment whose method equals 20. If
                    // masterpassBO or its list is null, or nothing matches, moovMixedPayment stays
                    // null.
                    val mixedPayment = getPaymentOptionsDTO.masterpassBO?.availableMixedPayments?.find { it.method == 20 }
                    // A null description or balance text becomes an empty string, so the caller
                    // never receives nulls for those two fields. The balance is passed through as
                    // it is.
                    mixedPayment?.let { moovMixedPayment = MoovMixedPayment(balance = it.balance, description = it.description.orEmpty(), balanceText = it.balanceText.orEmpty()) }

                    // The option list may be null. Both extension calls take the nullable list, so
                    // the caller is notified even when no options arrived.
                    onPaymentOptionsGot(
                        paymentOptionBOList.toMoovPaymentOptions(),
                        getPaymentOptionsDTO.isMasterpassEnable,
                        paymentOptionBOList.hasNonDebitCard(),
                        moovMixedPayment,
                        lastSelectedDriverCardName
                    )

                    // Prioritisation starts only after the caller already has the options, and
                    // only while the payment-option-changed flag is not set.
                    if (!isPaymentOptionChanged()) {
                        // Only non-debit options are sent for prioritisation under the given
                        // stored key. The safe cast gives null when the source list is null or
                        // when the filtered result is not an ArrayList.
                        prioritisedCardWorker.getPrioritisedPaymentOptions(
                            getPaymentOptionsDTO,
                            paymentOptionBOList?.filter { paymentOption -> !paymentOption.isDebitCard() }
                                    as? ArrayList<PaymentOptionBO>,
                            "last_selected_drive_credit_card_name"
                        )
                    }
                }

                override fun onInProgress() {
                    showLoading()
                }

                // As in deletion, the completion callback is not forwarded.
                override fun onErrorWithRetry(errorCode: Int, completionCallback: WaitingThread.CompletionCallback) {
                    onErrorWithCompletionCallback(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    onErrorWithPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    onErrorWithCode(errorCode)
                }
            }
        )
    }

    /**
     * Asks the worker for a checkout payment token for the chosen option. On success it hands the
     * token to the caller's token callback.
     */
    override fun confirmPayment(
        currentActiveService: Int,
        moovPaymentOption: MoovPaymentOption?,
        paymentTokenCallback: Any?,
        force3d: Boolean,
        success: () -> Unit,
        errorWithPrompt: (Any?) -> Unit,
        errorWithCode: (Int) -> Unit
    ) {
        paymentWorker.getPaymentTokenWithActiveService(
            1,
            "checkout",
            moovPaymentOption?.toPaymentOptionBO(),
            object : PaymentWorker.PaymentTokenWorkerCallback {
                // The macro merchant id is saved first. The token is delivered only if the untyped
                // callback is a PaymentHelper.PaymentTokenCallback; otherwise delivery is skipped.
                // success runs in both cases.
                override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                    paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                    (paymentTokenCallback as? PaymentHelper.PaymentTokenCallback)?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
                    success()
                }

                override fun onError(promptModel: PromptModel?) {
                    errorWithPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    errorWithCode(errorCode)
                }
            },
            true, currentActiveService, force3d
        )
    }

    /**
     * Starts the recurring-payment token flow through the payment helper. It maps the helper's
     * checkout, progress, card-move, dialog, token and error events onto the caller's lambdas.
     */
    override fun startMasterPassCheckout(
        currentActiveService: Int,
        client: Any,
        config: Any,
        endDate: String?,
        productId: String?,
        maxAmount: Long?,
        moovPaymentOption: MoovPaymentOption?,
        continueToCheckout: () -> Unit,
        inProgress: () -> Unit,
        moveCardToMasterPassNeeded: (String?) -> Unit,
        needMasterpassDialog: (Int, String, String?, () -> Unit, (String, String) -> Unit?) -> Unit,
        paymentTokenNeeded: (Any?) -> Unit,
        errorWithCode: (Int) -> Unit
    ) {
        // These casts are unchecked. A client or config of any other type throws
        // ClassCastException before the helper is called.
        paymentHelper.initiateRecurringPaymentToken(
            client as ClientBO,
            config as ConfigBO,
            endDate,
            productId,
            maxAmount,
            moovPaymentOption?.toPaymentOptionBO(),
            object : PaymentHelper.InitiateRecurringPaymentCallback {
                override fun continueToCheckout() {
                    continueToCheckout.invoke()
                }

                // Dismissal produces no lambda call, so the caller is not told about it.
                override fun dismissInitiateRecurringPaymentToken() {
                    // Ignore
                }

                override fun inProgress() {
                    inProgress.invoke()
                }

                override fun moveCardToMasterPassNeeded(cardName: String?) {
                    moveCardToMasterPassNeeded.invoke(cardName)
                }

                // The dialog's dismiss and continue lambdas are passed through unchanged. The
                // caller decides when to dismiss the dialog or continue with the token and session
                // id.
                override fun needMasterpassDialog(
                    newDialogId: Int,
                    token: String,
                    authentication3dUrl: String?,
                    dismissMFSMasterPassDialog: () -> Unit,
                    continueToCheckout: (token: String, sessionId: String) -> Unit
                ) {
                    needMasterpassDialog.invoke(newDialogId, token, authentication3dUrl, dismissMFSMasterPassDialog, continueToCheckout)
                }

                // Cancellation is likewise not reported to the caller.
                override fun onCancelled() {
                    // Ignore
                }

                override fun onError(errorCode: Int) {
                    errorWithCode.invoke(errorCode)
                }

                // Payment events are reported straight to the worker and never reach the caller's
                // lambdas.
                override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                    paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                }

                // The helper's token callback is passed out untyped. A caller can hand it back to
                // confirmPayment, which casts it again before delivering a token.
                override fun paymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                    paymentTokenNeeded.invoke(paymentTokenCallback)
                }
            }
        )
    }

    /**
     * Reads the stored flag each time it is called. fetchPaymentOptions uses it to decide whether
     * prioritisation runs.
     */
    fun isPaymentOptionChanged() = keyValueDataStore.getFlag("is_payment_option_changed")
}
