/*
 * Bridges the payment-options worker callbacks to a suspended coroutine: each callback resumes the
 * held Continuation with a PaymentState. A Continuation can be resumed only once, so only the
 * first resume delivers its state. onOptionsLoaded wraps its resume in runCatching and records a
 * failure to Crashlytics. That method rebuilds the manager's option list in order: it snapshots
 * the old options, stores the DTO and cards, sets the Masterpass flags, rebuilds the list through
 * the use case, then sets the BNPL flag.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.worker.PaymentWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FetchPaymentOptionsCallback(
    private val manager: MarketPaymentManager,
    private val continuation: Continuation<PaymentState>
) : PaymentWorker.GetPaymentOptionsWorkerCallback {
    override fun onInProgress() {
        continuation.resume(PaymentState.StartLoading)
    }

    /**
     * When promptModel is null nothing resumes, so the caller stays suspended until another
     * callback resumes it.
     */
    override fun onError(promptModel: PromptModel?) {
        if (promptModel != null) {
            continuation.resume(PaymentState.ErrorPrompt(promptModel))
        }
    }

    override fun onError(errorCode: Int) {
        continuation.resume(PaymentState.Error(errorCode))
    }

    override fun onOptionsLoaded(getPaymentOptionsDTO: GetPaymentOptionsDTO, userCards: java.util.ArrayList<PaymentOptionBO>?, selectedPaymentOptionListText: String?) {
        // A copy is taken because the manager's list is cleared two steps later; the use case gets
        // these previous options and the previously selected one.
        val oldPaymentOptionsList = manager.paymentOptionsList()?.let { ArrayList(it) }
        val oldSelectedPaymentOption = manager.paymentOptionsList()?.firstOrNull { it.isSelected }
        manager.paymentOptionsList()?.clear()

        manager.storePaymentOptionsDTO(getPaymentOptionsDTO)
        manager.storeUserCards(userCards, getPaymentOptionsDTO)
        manager.handleOptionsDTO(getPaymentOptionsDTO)

        // A missing masterpassBO makes both checks false, so the service counts as up. isEnable
        // false or isServiceDown true marks it down.
        manager.setMasterpassServiceDown(getPaymentOptionsDTO.masterpassBO?.isEnable == false || getPaymentOptionsDTO.masterpassBO?.isServiceDown == true)
        manager.setMasterpassState(
            if (getPaymentOptionsDTO.isMasterpassEnable) 1 else -1
        )
        // Inputs include the stored last card name, the last method (default 1 when unset) and NFC
        // availability.
        manager.paymentOptionList = manager.getPaymentOptionsUseCase.executePaymentOptionList(
            manager.resolveMasterpassIndex(getPaymentOptionsDTO.isMasterpassEnable),
            userCards,
            getPaymentOptionsDTO.masterpassBO,
            getPaymentOptionsDTO.bkm,
            getPaymentOptionsDTO.istCard,
            getPaymentOptionsDTO.mobilexpress,
            manager.keyValueStore.getString("last_selected_credit_card_name"),
            manager.keyValueStore.getInt("last_selected_payment_method", 1),
            selectedPaymentOptionListText,
            manager.nfcHelper.hasNFC(),
            oldPaymentOptionsList,
            oldSelectedPaymentOption,
            manager.isIstCardEnabled(),
            manager.isMobilExpressEnabled,
            getPaymentOptionsDTO.getirbnpl,
            // pending action code 1
            manager.getPendingPaymentAction()?.action == 1
        )
        // option type 26 marks the BNPL option
        manager.setHasBnplOption(manager.paymentOptionsList()?.any { it.type == 26 } == true)
        // A null list resumes nothing. Otherwise the state gets a copy of the list and the first
        // selected option, or null if none is selected.
        manager.paymentOptionsList()?.let {
            runCatching {
                continuation.resume(PaymentState.PaymentOptionsGot(ArrayList(it), it.firstOrNull { option -> option.isSelected }))
            }.onFailure { e ->
                FirebaseCrashlytics.getInstance().recordException(Throwable("Continuation already resumed: " + e.message))
            }
        }
    }

    override fun onPaymentAction(paymentAction: PaymentActionBO) {
        manager.setPaymentAction(paymentAction)
        // For example, action 0 shows the payment action and action 4 clears the BKM-added flag
        // without touching visibility. Any other value hides the action.
        when (paymentAction.action) {
            0 -> manager.setPaymentActionVisible(true)
            4 -> manager.setBkmAdded(false)
            else -> manager.setPaymentActionVisible(false)
        }
        continuation.resume(PaymentState.PromptPaymentAction(paymentAction))
    }

    /**
     * The retry callback travels inside the state, so the consumer decides when to continue.
     */
    override fun onErrorWithRetry(errorCode: Int, callback: WaitingThread.CompletionCallback) {
        continuation.resume(PaymentState.ErrorWithCallback(errorCode, callback))
    }
}
