/*
 * Runs a card transaction in rounds: it sends the card's answers to a remote service, gets back
 * commands, passes those commands to the card through NFCManager, and repeats until the caller's
 * callback stops the flow. Card state, service errors and a dismiss flag are exposed as LiveData
 * for the view to observe. The repository calls are asynchronous. Each successful reply to issAuth
 * starts the next issAuth round with the reply's transaction id, route and txnType. A lost
 * connection or a failed transmit ends the transaction and marks the card LOST.
 */
package com.dorvano.istanbulcard.feature.istanbulcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvano.istanbulcard.core.utils.Enums.CardState
import com.dorvano.istanbulcard.core.utils.Enums.CardTransactionType
import com.dorvano.istanbulcard.core.utils.Enums.Stage
import com.dorvano.istanbulcard.core.utils.Enums.Stage.Companion.mapRoute
import com.dorvano.istanbulcard.core.utils.Enums.Stage.END_TRANSACTION
import com.dorvano.istanbulcard.core.utils.NFCManager
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSAuthRequestModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSEndTransactionRequestModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSResponseModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ReturnError
import com.dorvano.istanbulcard.feature.istanbulcard.models.SealedResponse

class IstanbulCardViewModel(
    baseUrl: String,
    private val userToken: String,
    private val nfcManager: NFCManager,
    private val transactionType: CardTransactionType
) : ViewModel() {

    private val istanbulCardRepo = IstanbulCardRepo(baseUrl)
    /**
     * Guards endTransaction so the end request goes to the service at most once per view model,
     * even when several failure paths reach it.
     */
    private var transactionEnded = false

    private val _cardState = MutableLiveData<CardState>()
    val cardState: LiveData<CardState> get() = _cardState

    private val _returnError = MutableLiveData<ReturnError>()
    val returnError: LiveData<ReturnError> get() = _returnError

    private val _shallDismiss = MutableLiveData<Boolean?>()
    val shallDismiss: LiveData<Boolean?> get() = _shallDismiss

    init {
        // Every new view model starts in WAITING, so an observer gets a state as soon as it
        // subscribes.
        setCardState(CardState.WAITING)
    }

    /**
     * Returns false after it has ended the transaction and set LOST when the ISO link is gone, so
     * callers must return at once on false.
     */
    private fun checkIfConnected(uid: String): Boolean {
        if (!nfcManager.isIsoConnected()) {
            endTransaction(uid)
            setCardState(CardState.LOST)
            return false
        }
        return true
    }

    fun cancelAllCalls() {
        istanbulCardRepo.cancelCalls()
    }

    fun endTransaction(uid: String?) {
        // A null uid means there is no card to end a transaction for, so nothing is sent.
        uid ?: return

        if (transactionEnded) {
            return
        }
        transactionEnded = true

        istanbulCardRepo.issEndTransaction(
            token = userToken,
            uid = uid,
            nextRoute = END_TRANSACTION.value,
            ISSEndTransactionRequestModel()
        )
    }

    fun setCardState(state: CardState) {
        _cardState.value = state
    }

    fun shallDismiss(shouldDismiss: Boolean?) {
        _shallDismiss.value = shouldDismiss
    }

    /**
     * Cancels pending repository calls so that no callback touches LiveData once the view model is
     * cleared.
     */
    override fun onCleared() {
        cancelAllCalls()
        super.onCleared()
    }

    fun issAuth(
        uid: String,
        orderId: String,
        chargeAmount: Long,
        transactionId: String? = null,
        cardResult: ArrayList<String>? = null,
        txnType: Int = DEFAULT_TXN_TYPE,
        nextRoute: Int = mapRoute(0).value,
        shouldCutStageFlow: (Stage, String, String?) -> Boolean,
    ) {
        // Every round, including each recursive one, checks the connection before it talks to the
        // service.
        if (!checkIfConnected(uid)) return

        istanbulCardRepo.issAuth(
            token = userToken,
            uid = uid,
            nextRoute = nextRoute,
            body = ISSAuthRequestModel(
                amount = chargeAmount,
                orderId,
                transactionId,
                cardResult,
                txnType
            )
        ) { sealedResponse ->
            when (sealedResponse) {
                is SealedResponse.Response<*> -> {
                    // An exception from transmitting or from the casts ends the transaction and
                    // sets LOST instead of starting another round.
                    try {
                        val capdus =
                            nfcManager.transmitCapdus((sealedResponse.response as ISSResponseModel).commands)
                        // Continue with the next route unless the caller stops the flow at this stage
                        if ((sealedResponse.response as ISSResponseModel).txnType != txnType ||
                            !shouldCutStageFlow(
                                mapRoute(nextRoute),
                                uid,
                                (sealedResponse.response as ISSResponseModel).transactionId
                            )
                        ) {
                            // The flow stops only when the reply's txnType equals the one sent and
                            // shouldCutStageFlow returns true. For example, if 2 is sent and 2
                            // comes back, the callback decides. If the reply's txnType is null or
                            // differs, the callback is skipped and another round runs. In that
                            // round, null fields fall back to DEFAULT_TXN_TYPE and route 0.
                            issAuth(
                                uid = uid,
                                orderId = orderId,
                                chargeAmount = chargeAmount,
                                transactionId = (sealedResponse.response as ISSResponseModel).transactionId,
                                cardResult = capdus,
                                txnType = (sealedResponse.response as ISSResponseModel).txnType
                                    ?: DEFAULT_TXN_TYPE,
                                nextRoute = (sealedResponse.response as ISSResponseModel).nextRoute
                                    ?: mapRoute(0).value,
                                shouldCutStageFlow = shouldCutStageFlow
                            )
                        }
                    } catch (e: Exception) {
                        endTransaction(uid)
                        setCardState(CardState.LOST)
                    }
                }
                is SealedResponse.Error -> {
                    // Service errors are only published here. The transaction is not ended and the
                    // card state stays as it was.
                    _returnError.value = (sealedResponse.returnError)
                }
            }
        }
    }


    /**
     * Runs a single round with commands the caller already holds and sends no amount. When the
     * reply arrives, it reports the stage mapped from route to onStageCompleted. The callback's
     * Boolean result is ignored, and no further round follows here.
     */
    fun writeCard(
        uid: String,
        orderId: String,
        transactionId: String,
        commands: ArrayList<String>,
        route: Int,
        txnType:Int?,
        onStageCompleted: (stage: Stage, uid: String, transactionId: String?) -> Boolean
    ) {

        if (!checkIfConnected(uid)) return
        try {

            val capdus = nfcManager.transmitCapdus(commands)

            istanbulCardRepo.issAuth(
                token = userToken,
                uid = uid,
                nextRoute = route,
                body = ISSAuthRequestModel(
                    amount = null,
                    transactionId = transactionId,
                    cardResult = capdus,
                    txnType = txnType,
                    orderId = orderId
                )
            ) { sealedResponse ->
                when (sealedResponse) {
                    is SealedResponse.Response<*> -> {
                        onStageCompleted.invoke(mapRoute(route), uid, (sealedResponse.response as ISSResponseModel).transactionId)
                    }
                    is SealedResponse.Error -> {
                        _returnError.value = (sealedResponse.returnError)
                    }
                }
            }
        } catch (e: Exception) {
            // A transmit failure is handled the same way as in issAuth.
            endTransaction(uid)
            setCardState(CardState.LOST)
        }
    }

    companion object {
        /**
         * Used when the caller gives no txnType, or when a reply leaves it null.
         */
        private const val DEFAULT_TXN_TYPE = 2
    }

}
