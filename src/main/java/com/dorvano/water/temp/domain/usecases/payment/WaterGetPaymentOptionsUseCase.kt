/*
 * Turns the payment worker's callback-based options lookup into a Flow of events for water orders.
 * getExecutable wraps PaymentWorker.getPaymentOptions in a callbackFlow, and every callback except
 * onInProgress sends its events and then closes the flow. When options load, the list is built in
 * a fixed order: card priorities, the last used card, the add-card entry, the BKM entry, the
 * priority sort, debit card warnings, online options and the final selection. Persisted state in
 * keyValueDataStore ties calls together: the last selected card name, the last payment method and
 * a flag for the BKM dialog.
 */
package com.dorvano.water.temp.domain.usecases.payment

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orDefault
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.DebitCardLimitBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.core.data.model.request.payment.WaterGetPaymentOptionsRequest
import com.dorvano.water.temp.R
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterGetPaymentOptionsEvent
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import com.dorvano.water.temp.helpers.WaterPaymentHelper.PaymentMethod
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/**
 * Runs on the injected IO dispatcher handed to FlowUseCase, and reads the order note and domain
 * type from orderRepository each time it executes.
 */
class WaterGetPaymentOptionsUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val paymentWorker: PaymentWorker,
    private val mainThread: MainThread,
    private val keyValueDataStore: KeyValueDataStore,
    private val resourceHelper: ResourceHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<WaterGetPaymentOptionsRequest, WaterGetPaymentOptionsEvent>(dispatcher) {

    /**
     * The returned flow only starts the worker call when collected, and it ends once a callback
     * calls close.
     */
    override suspend fun getExecutable(request: WaterGetPaymentOptionsRequest): Flow<WaterGetPaymentOptionsEvent> {
        return callbackFlow {
            paymentWorker.getPaymentOptions(
                1, mainThread, request.paymentHelper,
                1, "", orderRepository.getOrderNote(), orderRepository.getDomainType().value(),
                object : PaymentWorker.GetPaymentOptionsWorkerCallback {
                    // Both error overloads map to FailureWithErrorCode, so the collector gets one
                    // failure event and then completion.
                    override fun onError(promptModel: PromptModel?) {
                        trySend(WaterGetPaymentOptionsEvent.FailureWithErrorCode(promptModel))
                        close()
                    }

                    override fun onError(errorCode: Int) {
                        trySend(WaterGetPaymentOptionsEvent.FailureWithErrorCode(errorCode = errorCode))
                        close()
                    }

                    // Sends nothing and leaves the flow open, so a later callback must still
                    // arrive to end it.
                    override fun onInProgress() {

                    }

                    override fun onOptionsLoaded(getPaymentOptionsDTO: GetPaymentOptionsDTO, userCards: ArrayList<PaymentOptionBO>?, addButtonText: String?) {
                        // A null card list is treated as empty, and this same list is mutated in
                        // place by every step below.
                        val options: ArrayList<PaymentOptionBO> = userCards ?: arrayListOf()
                        // With Masterpass enabled, every saved card takes the Masterpass priority
                        // so the cards sort together; a missing priority leaves them unchanged.
                        if (options.isNotEmpty() && getPaymentOptionsDTO.isMasterpassEnable) {
                            val masterpassOptionPriority: Int? = getPaymentOptionsDTO.masterpassBO?.priority?.toInt()
                            masterpassOptionPriority?.let {priority ->
                                options.forEach {
                                    it.priority = priority
                                }
                            }
                        }
                        // When a card was just added at checkout, only the saved cards are emitted
                        // as CardAdded and the rest of the list building is skipped.
                        if (request.isNewCardAddedOnCheckout && options.isNotEmpty()) {
                            trySend(WaterGetPaymentOptionsEvent.CardAdded(options))
                        } else {
                            // With Masterpass disabled the saved cards are dropped, leaving room
                            // only for the BKM and online entries.
                            if (!getPaymentOptionsDTO.isMasterpassEnable) {
                                options.clear()
                            }
                            // EmptyPaymentOptionList does not stop processing, so
                            // PaymentOptionsGot still follows, possibly holding only BKM or online
                            // entries.
                            if (options.isEmpty()) {
                                trySend(WaterGetPaymentOptionsEvent.EmptyPaymentOptionList)
                            }
                            selectLastCreditCard(options)
                            if (getPaymentOptionsDTO.isMasterpassEnable) {
                                // The add-card entry uses addButtonText, falling back to the named
                                // string resource through orDefault.
                                val paymentOption = PaymentOptionBO(addButtonText.orDefault(resourceHelper.getStringByName("paymentoptions_itemAddCardText")), -1)
                                options.add(paymentOption)
                            }
                            addBkmOption(getPaymentOptionsDTO.bkm, options)
                            // sortByDescending is stable, so with cards A and B sharing priority 5
                            // and B moved to the front as the last used card, B stays ahead of A.
                            options.sortByDescending { it.priority }
                            // The warning lambda runs only when the response has debit card
                            // limits, and it emits through the outer callbackFlow scope.
                            updateDebitCardWarning(request.masterPassAmount, getPaymentOptionsDTO.debitCardLimits, options) {
                                sendDebitCardWarning(getPaymentOptionsDTO, this@callbackFlow, it)
                            }
                            // Online options are added after the sort, so they are not reordered
                            // by priority.
                            addOnlinePaymentOptions(options, request.waterPaymentOptions)
                            // Selection runs last so it can override the flag set by
                            // selectLastCreditCard.
                            selectPaymentOption(options, request.waterPaymentOptions)
                            trySend(WaterGetPaymentOptionsEvent.PaymentOptionsGot(options))
                        }
                        close()
                    }

                    // The warning text falls back to an empty string through orEmpty when the
                    // response has none.
                    private fun sendDebitCardWarning(getPaymentOptionsDTO: GetPaymentOptionsDTO, producerScope: ProducerScope<WaterGetPaymentOptionsEvent>, shouldShowWarning: Boolean) {
                        producerScope.trySend(WaterGetPaymentOptionsEvent.DebitCardWarning(shouldShowWarning, getPaymentOptionsDTO.debitCardLimitText.orEmpty()))
                    }

                    override fun onPaymentAction(paymentActionBO: PaymentActionBO) {
                        // Action 4 shows the BKM dialog, only once on the list
                        if (paymentActionBO.action == 4) {
                            // The flag is written before the dialog is sent, so the dialog is
                            // offered at most once for as long as the stored value lasts.
                            val isPaymentActionDialogShownFromList = keyValueDataStore.getBoolean("payment_action_bkm_dialog_show_on_list", false)
                            if (!isPaymentActionDialogShownFromList) {
                                keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_list", true)
                                val promptDialogBO = DialogBO()
                                promptDialogBO.message = paymentActionBO.message
                                promptDialogBO.positiveButton.text = paymentActionBO.positiveButton
                                promptDialogBO.negativeButton.text = paymentActionBO.negativeButton
                                // The dialog is delivered as a FailureWithErrorCode event carrying
                                // this PromptModel rather than as a separate event type.
                                val model = PromptModel(-237, promptDialogBO, null)
                                trySend(WaterGetPaymentOptionsEvent.FailureWithErrorCode(model))
                            }
                        }
                        // Every payment action ends with HideLoading and closes the flow, and no
                        // options list is emitted on this path.
                        trySend(WaterGetPaymentOptionsEvent.HideLoading)
                        close()
                    }

                    // Reported the same way as onError(Int): one failure event, then completion.
                    override fun onErrorWithRetry(errorCode: Int, completionCallback: WaitingThread.CompletionCallback) {
                        trySend(WaterGetPaymentOptionsEvent.FailureWithErrorCode(errorCode = errorCode))
                        close()
                    }

                })
            // callbackFlow requires awaitClose; it suspends the producer until one of the
            // callbacks calls close.
            awaitClose()
        }
    }


    /**
     * Does nothing unless a card name is stored; a matching card is moved to index 0.
     */
    private fun selectLastCreditCard(paymentOptions: ArrayList<PaymentOptionBO>) {
        val name: String? = keyValueDataStore.getString("last_selected_credit_card_name")
        if (name.isPresent()) {
            val iterator = paymentOptions.iterator()
            while (iterator.hasNext()) {
                val paymentOptionBO = iterator.next()
                if (paymentOptionBO.name == name) {
                    // Removing and inserting changes the list under the iterator, which is safe
                    // only because the loop breaks at once and the iterator is not touched again.
                    paymentOptions.remove(paymentOptionBO)
                    paymentOptions.add(0, paymentOptionBO)
                    break
                }
            }
            // The last element of the list is marked selected whether or not a stored name
            // matched.
            val lastPaymentOption = paymentOptions.lastOrNull()
            lastPaymentOption?.isSelected = true
        }
    }


    /**
     * The stored method defaults to 1 and is mapped through PaymentMethod.fromType; methods other
     * than BKM and the two door methods leave the selection as it is.
     */
    private fun selectPaymentOption(paymentOptions: ArrayList<PaymentOptionBO>, waterPaymentOptions: List<PaymentOptionBO>) {
        val lastSelectedPaymentOptionType = keyValueDataStore.getInt("last_selected_payment_method", 1)
        when (PaymentMethod.fromType(lastSelectedPaymentOptionType)) {
            PaymentMethod.BKM -> {
                // For BKM, options of type 1 become selected and all others are deselected, but
                // only if at least one type 1 option exists.
                if (paymentOptions.isNotEmpty() && paymentOptions.any { it.type == 1 }) {
                    paymentOptions.forEach {
                        it.isSelected = (it.type == 1)
                    }
                }
            }
            PaymentMethod.DOOR_CREDIT_CARD, PaymentMethod.DOOR_CASH -> {
                // For door payments, the first selected water option decides the selected type; if
                // none is selected, nothing changes.
                waterPaymentOptions.firstOrNull { it.isSelected }?.let { waterSelectedPaymentOption ->
                    paymentOptions.forEach { paymentOptionBO ->
                        paymentOptionBO.isSelected = paymentOptionBO.type == waterSelectedPaymentOption.type
                    }
                }
            }
            else -> {
                //no-op
            }
        }
    }


    /**
     * With options [card, bkm] and online [cash], the result is [header, card, bkm, cash]: the
     * header goes to the top and the online options to the end.
     */
    private fun addOnlinePaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>, waterPaymentOptions: List<PaymentOptionBO>) {
        if (waterPaymentOptions.isNotEmpty()) {
            // Section header for the online payment methods
            PaymentOptionBO(resourceHelper.getString(R.string.paymentoptions_onlinePaymentMethodsTitle), -3).also {
                it.isSection = true
                paymentOptions.addAll(waterPaymentOptions)
                paymentOptions.add(0, it)
            }
        }
    }

    /**
     * Null limits skip the callback; no debit cards send false; otherwise each debit card gets a
     * flag for every limit with the same bankIca.
     */
    private fun updateDebitCardWarning(masterPassAmount: Long, debitCardLimits: ArrayList<DebitCardLimitBO>?, paymentOptions: ArrayList<PaymentOptionBO>, updateWarningInfo: (Boolean) -> Unit) {
        if (debitCardLimits == null) {
            return
        }
        val listOfWarningStatus = arrayListOf<Boolean>()
        val isDebitCardExists = paymentOptions.any { it.isDebitCard() }
        if (!isDebitCardExists) {
            updateWarningInfo.invoke(false)
            return
        }
        paymentOptions.forEach { paymentOption ->
            debitCardLimits.forEach {
                if (paymentOption.bankIca == it.bankIca && paymentOption.isDebitCard()) {
                    // The check is inclusive, so an amount of 500 against a limit of 500 shows the
                    // warning.
                    paymentOption.shouldShowDebitWarning = masterPassAmount >= it.limit
                    listOfWarningStatus.add(paymentOption.shouldShowDebitWarning)
                }
            }
        }
        // Debit cards without a matching limit keep their flag and add no entry, so if none match
        // the result is false.
        updateWarningInfo.invoke(listOfWarningStatus.any { it })
    }

    /**
     * A null or disabled BKM adds nothing; a linked BKM adds the express entry with its masked PAN
     * and priority, otherwise an add-card-with-BKM entry is added.
     */
    private fun addBkmOption(bkm: BkmBO?, paymentOptions: ArrayList<PaymentOptionBO>) {
        bkm?.let {
            if (it.isEnable) {
                val paymentOption = if (it.isBKMLinked) PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemBkmExpressText"), it.maskedPan, 1, it.priority, it.isPrioritisedCard)
                else PaymentOptionBO(resourceHelper.getStringByName("paymentoptions_itemAddCardWithBkmText"), 2)
                paymentOptions.add(paymentOption)
            }
        }
    }

}
