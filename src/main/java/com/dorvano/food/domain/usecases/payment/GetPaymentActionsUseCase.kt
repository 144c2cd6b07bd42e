/*
 * Turns a payment-actions response into a stream of checkout events. getExecutable bridges the
 * repository callback into a callbackFlow: on either error it emits the payment options with no
 * cards. Otherwise it walks the returned actions by code, either fetching the user's cards through
 * the PaymentHelper or emitting options plus an action prompt. Stored cards are synced through
 * saveUserCards along these paths, and each handled outcome closes the channel so collectors see
 * the flow complete. A key-value flag lets the BKM dialog action pass only once.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentActionsDTO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentActions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Runs on the injected IO dispatcher handed to FlowUseCase; the PaymentHelper comes per call
 * through Params instead of injection.
 */
class GetPaymentActionsUseCase @Inject constructor(
        private val repository: PaymentRepository,
        private val clientRepository: ClientRepository,
        private val keyValueDataStore: KeyValueDataStore,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetPaymentActionsUseCase.Params, ResponseEventGetPaymentActions>(dispatcher) {


    /**
     * Events come from repository callbacks, and the flow stays open until one of them calls
     * close().
     */
    override suspend fun getExecutable(params: Params): Flow<ResponseEventGetPaymentActions> = callbackFlow {
        repository.getPaymentActions(params.cardStatus, params.pageId, object : PaymentRepository.GetPaymentActionsCallback {
            override fun onError(promptModel: PromptModel) {
                // Both error overloads still deliver the options DTO, with null cards and null
                // button text.
                trySend(ResponseEventGetPaymentActions.FoodPaymentOptions(params.getPaymentOptionsDTO, null, null))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(ResponseEventGetPaymentActions.FoodPaymentOptions(params.getPaymentOptionsDTO, null, null))
                close()
            }

            override fun onPaymentActionsReceived(getPaymentActionsDTO: GetPaymentActionsDTO) {
                // Stays true unless the cards are fetched, whose callback sends the events itself
                var sendEvents: Boolean = true
                var paymentAction: PaymentActionBO
                val size: Int = getPaymentActionsDTO.paymentActions.size
                var additionalButtonText: String? = null

                // Actions are handled in list order; code 1 stops the scan, while codes 0 and 4
                // let it continue to later entries.
                for (i in 0 until size) {
                    when (getPaymentActionsDTO.paymentActions.get(i).action) {
                        0 -> {
                            // Emission moves to the getCards callback, so the fallback after the
                            // loop is skipped.
                            sendEvents = false
                            params.paymentHelper.getCards(1, params.paymentToken, clientRepository.clientMSISDN, object : PaymentHelper.GetCardsCallback {
                                override fun onCompleted(getCardsResponse: PaymentHelper.GetCardsResponse) {
                                    saveUserCards(getCardsResponse.userCards)
                                    trySend(ResponseEventGetPaymentActions.FoodPaymentOptions(params.getPaymentOptionsDTO, getCardsResponse.userCards, null))
                                    close()
                                }

                                override fun onError(errorCode: Int) {
                                    // Error code -202 leaves the stored cards as they are; any
                                    // other error replaces them with an empty list before the
                                    // error event is sent.
                                    if (errorCode != -202) saveUserCards(ArrayList())
                                    trySend(ResponseEventGetPaymentActions.PaymentActionErrorCode(errorCode, params.getPaymentOptionsDTO))
                                    close()
                                }

                                // A logging callback also ends the flow, without emitting an
                                // event.
                                override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                                    logPaymentEvent(event, alias, responseCode, responseMessage)
                                    close()
                                }
                            })
                        }
                        1 -> {
                            // Code 1 carries its extra button text into the options event, after
                            // the stored cards are cleared.
                            additionalButtonText = getPaymentActionsDTO.paymentActions.get(i).additionalButtonText
                            saveUserCards(ArrayList())
                            trySend(ResponseEventGetPaymentActions.FoodPaymentOptions(params.getPaymentOptionsDTO, null, additionalButtonText))
                            // The prompt event is sent only when the action carries a message, and
                            // its payload passes through consumeBkmAction.
                            if (getPaymentActionsDTO.paymentActions.get(i).message.isPresent()) {
                                paymentAction = getPaymentActionsDTO.paymentActions.get(i)
                                trySend(ResponseEventGetPaymentActions.PaymentActions(consumeBkmAction(paymentAction)))
                            }
                            close()
                            break
                        }
                        4 -> {
                            // A code 4 action without a message is ignored and the scan moves on.
                            if (getPaymentActionsDTO.paymentActions.get(i).message.isPresent()) {
                                trySend(ResponseEventGetPaymentActions.PaymentActions(getPaymentActionsDTO.paymentActions.get(i)))
                                saveUserCards(ArrayList())
                                trySend(ResponseEventGetPaymentActions.FoodPaymentOptions(params.getPaymentOptionsDTO, null, null))
                                close()
                            }
                        }
                    }
                }

                // Still true when no code 0 action was seen; for example, an empty action list
                // yields one options event with null cards and null button text.
                if (sendEvents) {
                    saveUserCards(ArrayList())
                    trySend(ResponseEventGetPaymentActions.FoodPaymentOptions(params.getPaymentOptionsDTO, null, additionalButtonText))
                    close()
                }
            }
        })
        // callbackFlow requires awaitClose; it suspends until a callback closes the channel,
        // keeping the repository callbacks able to send until then.
        awaitClose()
    }

    // Returns the BKM dialog action only the first time it is seen on checkout
    private fun consumeBkmAction(paymentAction: PaymentActionBO?): PaymentActionBO? {
        if (paymentAction != null) {
            if (paymentAction.action == 4) {
                // Check-then-set on the stored flag: the first code 4 action returns itself and
                // later ones return null, as do null input and every other code.
                if (!keyValueDataStore.getBoolean("payment_action_bkm_dialog_show_on_checkout", false)) {
                    keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_checkout", true)
                    return paymentAction
                }
            }
            return null
        }
        return null
    }

    fun logPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
        // Only the alias goes into traits, and only when it is non-null; the other fields are
        // forwarded as given.
        val traits: HashMap<String, Any> = HashMap<String, Any>()
        if (alias != null) traits.put("alias", alias)
        repository.logPaymentEvent(event, traits, responseCode, responseMessage)
    }

    fun saveUserCards(paymentOptions: ArrayList<PaymentOptionBO>?) {
        // A null list is passed through unchanged; callers here pass an empty list to clear the
        // stored cards.
        repository.syncCreditCards(paymentOptions)
    }

    /**
     * cardStatus and pageId select the actions request, paymentToken feeds the card fetch, and
     * getPaymentOptionsDTO is echoed back in every options or error-code event.
     */
    public data class Params(
            val paymentHelper: PaymentHelper,
            val getPaymentOptionsDTO: GetPaymentOptionsDTO?,
            val paymentToken: String?,
            val cardStatus: String?,
            val pageId: Int)
}
