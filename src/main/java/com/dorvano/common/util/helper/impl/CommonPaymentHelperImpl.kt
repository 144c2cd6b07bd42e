/*
 * Implements PaymentHelper by sending each request to one of three external flows, chosen by an
 * integer payment type. These are a card wallet reached through GetirApplicationTemp.getMasterPass
 * or MasterPassManager, the BEXStarter SDK for linking accounts, and the icRunner for NFC card
 * purchases and writes. Each SDK call registers an anonymous listener and turns the SDK's success,
 * failure or state events into calls on the caller's PaymentHelper callback, converting service
 * errors into negative integer result codes or PromptModel dialogs. The only mutable state is
 * currentMacroMerchantId: saveCurrentMacroMerchantId writes it and every getMasterPass lookup
 * reads it, so it should be saved before those wallet calls.
 */
package com.dorvano.common.util.helper.impl

import androidx.fragment.app.FragmentActivity
import com.lantefen.bexandroidsdk.core.BEXStarter
import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener
import com.lantefen.bexandroidsdk.en.Environment
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.util.getCardStatus
import com.dorvano.common.util.getMPPaymentType
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.IstCardReturnBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.util.helper.MasterPassManager
import com.dorvano.istanbulcard.core.utils.Enums
import com.dorvano.istanbulcard.core.utils.ICAction
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSResponseModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ReturnError
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError

/**
 * fragmentActivity is read only by the two BEXStarter calls, and it is passed through even when
 * null; the wallet and card flows never use it.
 */
class CommonPaymentHelperImpl(private val fragmentActivity: FragmentActivity?) : PaymentHelper {

    /**
     * Merchant key for the getMasterPass lookups in checkEndUser, deleteCard, getCards, the
     * recurring and purchase flows, and updateTokenInCurrentFlow. It stays null until
     * saveCurrentMacroMerchantId runs. addCard does not read it because it goes through
     * MasterPassManager instead.
     */
    private var currentMacroMerchantId: String? = null

    /**
     * Converts a wallet response code string into this helper's negative result code, matching
     * both enum names and literal codes. For example, "4058" gives -222, and "-100" gives -217,
     * the same as HttpStatusNotSuccess. Any unmatched code falls to -220, including the text
     * "null" produced by toString on a null response code.
     */
    private fun mapMasterPassError(resultCode: String): Int {
        return when (resultCode) {
            MPError.HttpStatusNotSuccess.toString() -> -217
            MPError.CardNoWrong.toString() -> -221
            "-100" -> -217
            "4058" -> -222
            else -> -220
        }
    }

    /**
     * Registers a card in the wallet from MasterPassManager, keyed by MSISDN. A null token is sent
     * as the text "null" by toString. On success the callback gets the new token and url3d. On
     * failure the response code goes through mapMasterPassError. If getInstance or masterPass is
     * null, no callback fires at all.
     */
    override fun addCard(token: String?, clientMSISDN: String?, card: MPCard, cardAlias: String?, addCardCallback: PaymentHelper.AddCardCallback?) {
        // Builds a new 16-character transaction ID of random decimal digits on each call. It is
        // kept as text, so leading zeros and repeated digits survive.
        val merchantTransactionID: String =
                (1..16).map { ('0'..'9').random() }.joinToString("")
        MasterPassManager.getInstance()?.masterPass?.addCard(token.toString(), clientMSISDN, AccountKeyType.MSISDN, merchantTransactionID, card, cardAlias, true, clientMSISDN,
                null, null, object : AddCardListener {
            override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponseWith3D>) {
                addCardCallback?.onCompleted(mpResponse.result.token, mpResponse.result.url3d)
            }

            override fun onFailed(serviceError: ServiceError) {
                val resultCode = mapMasterPassError(serviceError.responseCode.toString())
                addCardCallback?.onError(resultCode, serviceError.responseDesc)
            }

        })
    }

    /**
     * Restarts BEX consumer submission for an existing ticket, in PROD or PREPROD depending on
     * isProduction. Failure and cancel both report -223. Failure passes the SDK's message and
     * cancel passes ACTION_CANCELLED's value, so the caller can tell the two apart only by the
     * message text.
     */
    override fun changeBKMCard(ticket: String?, isProduction: Boolean, linkAccountCallback: PaymentHelper.LinkAccountCallback?) {
        val environment: Environment = if (isProduction) Environment.PROD else Environment.PREPROD
        try {
            BEXStarter.startSDKForReSubmitConsumer(fragmentActivity, environment, ticket, object : BEXSubmitConsumerListener {
                override fun onSuccess(status: String, message: String) {
                    linkAccountCallback?.onSuccess()
                }

                override fun onFailure(errorId: Int, errorMsg: String) {
                    linkAccountCallback?.onError(-223, errorMsg)
                }

                override fun onCancelled() {
                    linkAccountCallback?.onError(-223, PaymentUserActions.ACTION_CANCELLED.value)
                }
            })
        } catch (ex: Exception) {
            // An exception thrown while starting the SDK is also reported as -223, but with a null
            // message, so callers must accept a missing message.
            linkAccountCallback?.onError(-223, null)
        }
    }

    /**
     * Reads account state for payment type 1 only. For other types, a null token, or a null
     * application instance or wallet, it returns without calling the callback, so callers must not
     * wait for one in those cases.
     */
    override fun checkEndUser(paymentType: Int, token: String?, clientMSISDN: String?, checkEndUserCallback: PaymentHelper.CheckEndUserCallback?) {
        when (paymentType) {
            // MasterPass
            1 -> {
                if (token == null) {
                    return
                }
                // Here the argument after the null position is null, whereas getCards passes
                // clientMSISDN in the same position. Only account state is read from the result.
                GetirApplicationTemp.getInstance()?.getMasterPass(currentMacroMerchantId)?.accountAccess(token, clientMSISDN, AccountKeyType.MSISDN, null, object : AccountAccessRequestListener {
                    override fun onFailed(serviceError: ServiceError) {
                        when {
                            // An account that is not found, or not linked to the merchant, is
                            // answered as a completed result rather than an error. The result
                            // carries mdStatus and the error code in the state field, so the
                            // caller can branch to linking.
                            serviceError.exceptionResponse?.code == MPError.ACCOUNT_NOT_FOUND.toString() || serviceError.exceptionResponse?.code == MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT.toString() -> {
                                checkEndUserCallback?.onCompleted(PaymentHelper.CheckEndUserResponse(serviceError.mdStatus.toString(), serviceError.exceptionResponse?.code))
                            }
                            else -> serviceError.responseCode?.ordinal?.let {
                                checkEndUserCallback?.onError(it)
                            }
                        }
                    }

                    override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                        // Success uses the same response type as the not-found branch, so callers
                        // tell the cases apart by the state value, not by which method was called.
                        checkEndUserCallback?.onCompleted(PaymentHelper.CheckEndUserResponse(mpResponse.statusCode.toString(), mpResponse.result.accountState))
                    }
                })
            }
            else -> return
        }
    }

    /**
     * Removes the named card for type 1 only. Both outcomes call onLogPaymentEvent first, with the
     * card name, status or response code, and message, and only then call the result callback.
     */
    override fun deleteCard(paymentType: Int, token: String?, clientMSISDN: String?, cardName: String?, deleteCardCallback: PaymentHelper.DeleteCardCallback?) {
        when (paymentType) {
            // MasterPass
            1 -> {
                if (token == null) {
                    return
                }
                GetirApplicationTemp.getInstance()?.getMasterPass(currentMacroMerchantId)?.removeCard(token, clientMSISDN, cardName, object : RemoveCardListener {
                    override fun onSuccess(mpResponse: MPResponse<RemoveCardResponse>) {
                        deleteCardCallback?.onLogPaymentEvent("CLIENT_DELETE_CARD_SUCCESS",
                                cardName, mpResponse.statusCode.toString(),
                                mpResponse.message)
                        deleteCardCallback?.onCompleted()
                    }

                    override fun onFailed(serviceError: ServiceError) {
                        deleteCardCallback?.onLogPaymentEvent("CLIENT_DELETE_CARD_FAIL",
                                cardName, serviceError.responseCode.toString(),
                                serviceError.responseDesc)
                        // Failure always uses -508. The PromptModel is built only when
                        // responseDesc is non-null; otherwise the caller receives null and must
                        // supply its own text.
                        deleteCardCallback?.onError(-508, serviceError.responseDesc?.let {
                            PromptModel(-508,
                                    DialogBO(message = it), null)
                        })
                    }

                })
            }
            else -> return
        }
    }

    /**
     * Loads the wallet's cards for type 1 and maps each one, in SDK order, into a PaymentOptionBO.
     * An empty card list still completes with an empty list. Every failure becomes -217 with no
     * further detail.
     */
    override fun getCards(paymentType: Int, token: String?, clientMSISDN: String?, getCardsCallback: PaymentHelper.GetCardsCallback?) {
        when (paymentType) {
            // MasterPass
            1 -> {
                if (token == null) {
                    return
                }
                GetirApplicationTemp.getInstance()?.getMasterPass(currentMacroMerchantId)?.accountAccess(token, clientMSISDN, AccountKeyType.MSISDN, clientMSISDN, object : AccountAccessRequestListener {
                    override fun onFailed(serviceError: ServiceError) {
                        getCardsCallback?.onError(-217)
                    }

                    override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                        val paymentOptionList = arrayListOf<PaymentOptionBO>()
                        for (card in mpResponse.result.cards) {
                            // The constructor arguments are positional. The seventh is always an
                            // empty string here, and getCardStatus is an extension applied to each
                            // card.
                            paymentOptionList.add(PaymentOptionBO(
                                    card.uniqueCardNumber,
                                    card.cardAlias,
                                    card.maskedCardNumber,
                                    card.getCardStatus(),
                                    card.cardIssuerIcaNumber,
                                    card.eftCode,
                                    "",
                                    card.productName,
                                    card.isMasterpassMember))
                        }
                        getCardsCallback?.onCompleted(PaymentHelper.GetCardsResponse(mpResponse.statusCode.toString(), mpResponse.result.accountState, paymentOptionList))
                    }
                })
            }
            else -> return
        }
    }

    /**
     * Chooses among three outcomes, checked in order. First, if config forces OTP and the chosen
     * option is not a wallet option and reports its wallet user blocked, the caller is asked to
     * move the card. Second, if maxAmount is zero or negative, the flow is dismissed. Otherwise
     * the caller is asked for a payment token, and the recurring order is registered with it. A
     * null maxAmount skips dismissal and reaches registration.
     */
    override fun initiateRecurringPaymentToken(client: ClientBO?, config: ConfigBO?, endDate: String?, productId: String?, maxAmount: Long?, paymentOption: PaymentOptionBO?, recurringCallback: PaymentHelper.InitiateRecurringPaymentCallback?) {
        if (config != null && config.forceOTP && paymentOption != null && !paymentOption.isMasterPass && paymentOption.doesMasterpassUserBlocked()) {
            recurringCallback?.moveCardToMasterPassNeeded(paymentOption?.name)
        } else if (maxAmount != null && maxAmount <= 0) {
            recurringCallback?.dismissInitiateRecurringPaymentToken()
        } else recurringCallback?.paymentTokenNeeded(object : PaymentHelper.PaymentTokenCallback {
            override fun gotPaymentTokenForCommitPurchase(paymentTokenForCommitPurchase: String?, tokenPaymentType: String?) {
                // If the caller supplies no token, the flow stops here with no error callback.
                if (paymentTokenForCommitPurchase == null) {
                    return
                }
                // Builds a new nine-digit random request ID for each registration attempt.
                val requestId: String = (1..9).map { ('0'..'9').random() }.joinToString("")
                // Country code and gsm are joined as text. If client or either field is null, the
                // literal "null" appears in the result; for example, a null countryCode with gsm
                // "5551234" gives "null5551234".
                val countryCodeAndMsisdn = client?.countryCode + client?.gsm


                // Registers the recurring order with OTP authentication. maxAmount is sent as
                // text, so 5000 becomes "5000".
                GetirApplicationTemp.getInstance().getMasterPass(currentMacroMerchantId).recurringOrderRegister(paymentTokenForCommitPurchase, countryCodeAndMsisdn, paymentOption?.name, productId, maxAmount.toString(), endDate, AuthType.OTP, requestId, object : RecurringOrderListener {
                    override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>) {
                        // Only three result-code groups are handled: "0000" continues to checkout,
                        // "5010" opens a wallet dialog in mode 0, and "5001" or "5008" opens one
                        // in mode 2. Any other code produces no callback.
                        when (mpResponse.result.responseCode) {
                            "0000" -> {
                                recurringCallback.continueToCheckout()
                            }
                            "5010" -> {
                                // The second lambda continues to checkout once the dialog reports
                                // completion. The first lambda is empty, so nothing happens on
                                // that path.
                                recurringCallback.needMasterpassDialog(0, mpResponse.result.token, null, {
                                }, { _, _ ->
                                    recurringCallback.continueToCheckout()
                                })
                            }

                            "5001",
                            "5008" -> {
                                recurringCallback.needMasterpassDialog(2, mpResponse.result.token, null, {
                                }, { _, _ ->
                                    recurringCallback.continueToCheckout()
                                })
                            }
                        }
                    }

                    override fun onFailed(serviceError: ServiceError) {
                        // The failure is logged with an empty card field and then always reported
                        // as -217, without going through mapMasterPassError.
                        recurringCallback.onLogPaymentEvent("CLIENT_PURCHASE_FAIL",
                                "", serviceError.responseCode.toString(),
                                serviceError.responseDesc)
                        recurringCallback.onError(-217)
                    }
                })
            }
        })

    }

    /**
     * Uses the same listener mapping as changeBKMCard, but starts a fresh submission from token
     * and only for type 2. Other types return without calling the callback.
     */
    override fun linkBKMAccount(paymentType: Int, token: String?, isProduction: Boolean, linkAccountCallback: PaymentHelper.LinkAccountCallback?) {
        when (paymentType) {
            // BKM Express
            2 -> {
                val environment: Environment = if (isProduction) Environment.PROD else Environment.PREPROD
                try {
                    BEXStarter.startSDKForSubmitConsumer(fragmentActivity, environment, token, object : BEXSubmitConsumerListener {
                        override fun onSuccess(status: String, message: String) {
                            linkAccountCallback?.onSuccess()
                        }

                        override fun onFailure(errorId: Int, errorMsg: String) {
                            linkAccountCallback?.onError(-223, errorMsg)
                        }

                        override fun onCancelled() {
                            linkAccountCallback?.onError(-223, PaymentUserActions.ACTION_CANCELLED.value)
                        }
                    })
                } catch (ex: Exception) {
                    linkAccountCallback?.onError(-223, null)
                }
            }
            else -> return
        }
    }

    /**
     * Dispatches on paymentType: 1 runs the wallet payment and 13 runs the NFC card purchase. Any
     * other value, including a null request, goes straight to checkout with all four arguments
     * null.
     */
    override fun makePurchase(makePurchaseRequest: MakePurchaseRequest?, purchaseCallback: PaymentHelper.PurchaseCallback?) {
        when (makePurchaseRequest?.paymentType) {
            // MasterPass
            1 -> {
                // Runs the same forced-OTP blocked-user check as the recurring flow, before any
                // amount check.
                if (makePurchaseRequest!!.config != null && makePurchaseRequest.config.forceOTP && makePurchaseRequest.paymentOption != null && !makePurchaseRequest.paymentOption!!.isMasterPass && makePurchaseRequest.paymentOption!!.doesMasterpassUserBlocked()) {
                    purchaseCallback?.MFSOnMoveCardToMasterpassNeeded(makePurchaseRequest.paymentOption?.name)
                } else if (makePurchaseRequest.paymentAmount <= 0) {
                    // A zero or negative amount skips payment entirely: the dialog is dismissed
                    // and checkout continues with no token or URL.
                    purchaseCallback?.MFSDismissMasterPassDialog()
                    purchaseCallback?.continueToCheckout(null, null, null, null)
                } else {
                    purchaseCallback?.MFSPaymentTokenNeeded(object : PaymentHelper.PaymentTokenCallback {
                        override fun gotPaymentTokenForCommitPurchase(paymentTokenForCommitPurchase: String?, tokenPaymentType: String?) {
                            if (paymentTokenForCommitPurchase == null) {
                                return
                            }
                            val countryCodeAndMsisdn = makePurchaseRequest.client?.countryCode + makePurchaseRequest.client?.gsm
                            // Pays with the token, option name, phone text, amount as text, order
                            // transactionId and the mapped token payment type. The run of nulls
                            // leaves the remaining optional SDK parameters unset.
                            GetirApplicationTemp.getInstance().getMasterPass(currentMacroMerchantId).payment(paymentTokenForCommitPurchase, null, null, makePurchaseRequest.paymentOption?.name, countryCodeAndMsisdn, makePurchaseRequest.paymentAmount.toString(), makePurchaseRequest.order.transactionId, null, getMPPaymentType(tokenPaymentType), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, object : PaymentResponseListener {
                                override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
                                    // The dialog is dismissed on every success before the result
                                    // code is checked, so the "5010" and "5001"/"5008" branches
                                    // open a new one. An unmatched code leaves the caller with no
                                    // further callback.
                                    purchaseCallback?.MFSDismissMasterPassDialog()
                                    when (mpResponse.result.responseCode) {
                                        "0000" -> {
                                            purchaseCallback?.MFSDismissMasterPassDialog()
                                            // Checkout receives the wallet token in the first
                                            // position and url3d in the fourth. The middle two
                                            // positions carry the card uid and transaction id used
                                            // by type 13.
                                            purchaseCallback?.continueToCheckout(mpResponse.result.token, null, null, mpResponse.result.url3d)
                                        }
                                        "5010" -> {
                                            // purchaseCallback is passed back to itself, so the
                                            // dialog reports into the same flow. Mode 0 is used
                                            // for "5010" and mode 2 for "5001" and "5008".
                                            purchaseCallback?.MFSOnNeedMasterpassDialog(mpResponse.result.token, 0, mpResponse.result.url3d, purchaseCallback)
                                        }
                                        "5001",
                                        "5008" -> {
                                            purchaseCallback?.MFSOnNeedMasterpassDialog(mpResponse.result.token, 2, mpResponse.result.url3d, purchaseCallback)
                                        }
                                    }
                                }

                                override fun onFailed(serviceError: ServiceError) {
                                    purchaseCallback?.MFSDismissMasterPassDialog()
                                    purchaseCallback?.onLogPaymentEvent("CLIENT_PURCHASE_FAIL", "", serviceError.responseCode.toString(), serviceError.responseDesc)
                                    // Only the catch-all -220 is shown as a dialog with the SDK
                                    // text. Mapped codes go out as a code plus message; for
                                    // example, "4058" becomes -222 and takes the second branch.
                                    val resultCode = mapMasterPassError(serviceError.responseCode.toString())
                                    if (resultCode == -220) {
                                        purchaseCallback?.onError(PromptModel(resultCode, DialogBO(message = serviceError.responseDesc), null))
                                    } else {
                                        purchaseCallback?.onError(resultCode, serviceError.responseDesc)
                                    }
                                }
                            })
                        }
                    })
                }
            }
            // Istanbul card
            13 -> {
                // Rejects the purchase before any NFC work when config has an istCard section and
                // totalChargedAmount exceeds maxCheckoutAmountLimit. The error is -255, with title
                // and message taken from config. The ?: 0.0 fallback applies only when the limit
                // itself is null, in which case any positive amount is rejected.
                if (makePurchaseRequest!!.config?.istCard != null && makePurchaseRequest.order.totalChargedAmount > (makePurchaseRequest.config?.istCard?.maxCheckoutAmountLimit ?: 0.0)) {
                    val dialog = DialogBO()
                    dialog.bigIconId = R.drawable.ic_istcard_fail
                    dialog.title = makePurchaseRequest.config?.istCard?.maxCheckoutAmountLimitError?.title
                    dialog.message = makePurchaseRequest.config?.istCard?.maxCheckoutAmountLimitError?.message
                    purchaseCallback?.onError(PromptModel(-255, dialog, null))
                    return
                }
                // The caller must confirm NFC first. The purchase starts only from that callback's
                // onSuccess.
                purchaseCallback?.IstCardNeedNFCCheck(object : PaymentHelper.NFCCheckCallback {
                    override fun onSuccess() {
                        GetirApplicationTemp.getInstance().icRunner.makePurchase(makePurchaseRequest.order.id, makePurchaseRequest.paymentAmount, object : ICAction {
                            override fun onCardStateChanged(newState: Enums.CardState) {
                                // Card states map to numbers for the caller: WAITING gives 1 and
                                // INTERACTING gives 2. LOST asks the user to try again instead of
                                // failing.
                                when (newState) {
                                    Enums.CardState.WAITING -> purchaseCallback?.ICNewCardState(1)
                                    Enums.CardState.INTERACTING -> purchaseCallback?.ICNewCardState(2)
                                    Enums.CardState.LOST -> purchaseCallback?.ICTryAgain()
                                }
                            }

                            // Cancellation produces no callback in this flow.
                            override fun onCancelled() {}

                            override fun onReadTimeOut(waitedMillis: Long) {
                                purchaseCallback?.ICReadTimeOut(waitedMillis)
                            }

                            override fun onError(error: ReturnError) {
                                val dialog = DialogBO()
                                dialog.bigIconId = R.drawable.ic_istcard_fail
                                // Error codes 5002 and 5003 go out as -202 with only the title.
                                // Every other code becomes a -254 dialog with the card-failure
                                // icon, title and message.
                                when (error.errorCode) {
                                    5002, 5003 -> purchaseCallback?.onError(
                                        -202,
                                        error.errorTitle)
                                    else -> {
                                        dialog.title = error.errorTitle
                                        dialog.message = error.errorMessage
                                        purchaseCallback?.onError(PromptModel(-254,
                                            dialog, null))
                                    }
                                }

                            }

                            override fun onStageCompleted(completedStage: Enums.Stage, uid: String,
                                                          transactionId: String?): Boolean {
                                // Only READ_CARD_RESULT finishes the purchase: it passes the card
                                // uid and transactionId to checkout and returns true. Every other
                                // stage returns false.
                                when (completedStage) {
                                    Enums.Stage.READ_CARD_RESULT -> {
                                        purchaseCallback?.continueToCheckout(
                                            null,
                                            uid,
                                            transactionId,
                                            null)
                                        return true
                                    }
                                    else -> return false
                                }
                                return false
                            }
                        })
                    }
                })
            }
            else -> purchaseCallback?.continueToCheckout(null, null, null, null)
        }
    }

    /**
     * Should be called before the wallet operations that use getMasterPass. Passing null clears
     * the stored id.
     */
    override fun saveCurrentMacroMerchantId(currentMacroMerchantId: String?) {
        this.currentMacroMerchantId = currentMacroMerchantId
    }

    override fun updateTokenInCurrentFlow(paymentType: Int, token: String?) {
        when (paymentType) {
            // MasterPass
            1 -> {
                GetirApplicationTemp.getInstance().getMasterPass(currentMacroMerchantId)
            }
            else -> return
        }
    }

    /**
     * Sends the returned transactionId, commands, nextRoute and txnType to the card runner as an
     * ISSResponseModel. A null IstCardReturnBO yields a model of all nulls.
     */
    override fun writeToIstCard(istanbulCardWriteCardReturn: IstCardReturnBO?, writeToCardCallback: PaymentHelper.WriteToCardCallback?) {
        GetirApplicationTemp.getInstance().icRunner.writeToCard(
            ISSResponseModel(istanbulCardWriteCardReturn?.transactionId,
                    istanbulCardWriteCardReturn?.commands,
                    istanbulCardWriteCardReturn?.nextRoute,
                    istanbulCardWriteCardReturn?.txnType), object : ICAction {
            override fun onCardStateChanged(newState: Enums.CardState) {
                // Uses the same state mapping as the purchase flow: 1 for WAITING, 2 for
                // INTERACTING, and a retry prompt for LOST.
                when (newState) {
                    Enums.CardState.WAITING -> writeToCardCallback?.ICNewCardState(1)
                    Enums.CardState.INTERACTING -> writeToCardCallback?.ICNewCardState(2)
                    Enums.CardState.LOST -> writeToCardCallback?.ICTryAgain()
                }
            }

            override fun onReadTimeOut(waitedMillis: Long) {
                writeToCardCallback?.ICReadTimeOut(waitedMillis)
            }

            // Cancellation produces no callback in the write flow either.
            override fun onCancelled() {}
            override fun onError(error: ReturnError) {
                val dialog = DialogBO()
                dialog.bigIconId = R.drawable.ic_istcard_fail
                // Unlike the purchase flow, the 5002/5003 case here passes -202 with no title.
                // Other codes still become a -254 dialog.
                when (error.errorCode) {
                    5002, 5003 -> writeToCardCallback?.onError(
                        -202)
                    else -> {
                        dialog.title = error.errorTitle
                        dialog.message = error.errorMessage

                        writeToCardCallback?.onError(PromptModel(-254,
                                dialog, null))
                    }
                }
            }

            override fun onStageCompleted(completedStage: Enums.Stage, uid: String, transactionId: String?): Boolean {
                when (completedStage) {
                    // Only WRITE_CARD_RESULT completes the write: it closes the runner's bottom
                    // sheet, reports success and returns true. Any other stage returns false.
                    Enums.Stage.WRITE_CARD_RESULT -> {
                        GetirApplicationTemp.getInstance().icRunner.closeBottomSheet()
                        writeToCardCallback?.onSuccess()
                        return true
                    }
                    else -> return false
                }
                return false
            }
        })
    }

}
