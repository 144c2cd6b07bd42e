/*
 * Implements PaymentHelper over three external flows chosen by a numeric payment type. Type 1 uses
 * a getMasterPass client for account checks, card listing, deletion and payment; BEXStarter
 * handles consumer linking (type 2) and relinking; the application's icRunner handles type 13 card
 * reads and card writes. Most methods pass an anonymous SDK listener that turns each SDK outcome
 * into calls on the caller-supplied PaymentHelper callback, using mapErrorCode to turn SDK errors
 * into negative app codes. The only shared state is macroMerchantId, which
 * saveCurrentMacroMerchantId sets and the getMasterPass-based calls pass along when fetching their
 * client.
 */
package com.dorvano.getirtaxi.util.helper.impl

import com.lantefen.bexandroidsdk.core.BEXStarter
import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener
import com.lantefen.bexandroidsdk.en.Environment
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.feature.base.GABaseActivity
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
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.response.ServiceError

/**
 * Keeps the activity only to hand it to BEXStarter as the launching context; the two BEXStarter
 * methods are its only users.
 */
class TaxiPaymentHelperImpl constructor(private val mGABaseActivity: GABaseActivity) : PaymentHelper {

    /**
     * Null until saveCurrentMacroMerchantId runs. checkEndUser, deleteCard, getCards, makePurchase
     * and updateTokenInCurrentFlow read it when fetching the getMasterPass client, but addCard
     * does not, since it goes through MasterPassManager.
     */
    private var macroMerchantId: String? = null

    /**
     * Turns SDK result codes into the app's negative error codes by comparing string forms.
     * MPError.HttpStatusNotSuccess and the literal "-100" both give -217, MPError.CardNoWrong
     * gives -221, "4058" gives -222, and anything else, null included, gives -220. makePurchase
     * treats -220 specially by wrapping the SDK description in a dialog.
     */
    private fun mapErrorCode(resultCode: String?): Int {
        return when (resultCode) {
            MPError.HttpStatusNotSuccess.toString() -> -217
            MPError.CardNoWrong.toString() -> -221
            "-100" -> -217
            "4058" -> -222
            else -> -220
        }
    }

    /**
     * Registers a card through MasterPassManager's masterPass, using the client MSISDN both as the
     * account key and as the phone, with OTP authentication and the supplied alias. On success the
     * callback gets the token and url3d from the response. If the manager or its masterPass is
     * null, no listener is registered and neither callback method fires.
     */
    override fun addCard(token: String?, clientMSISDN: String?, card: MPCard, cardAlias: String?, addCardCallback: PaymentHelper.AddCardCallback?) {
        // Builds a fresh 16-character string of random decimal digits for each call, for example
        // "4093817260551938"; digits may repeat and leading zeros are kept.
        val randomId = (1..16).map { ('0'..'9').random() }.joinToString("")
        MasterPassManager.getInstance()?.masterPass?.addCard(token.toString(), clientMSISDN, AccountKeyType.MSISDN, randomId, card, cardAlias, true, clientMSISDN, AuthType.OTP, null, object : AddCardListener {
            override fun onFailed(serviceError: ServiceError) {
                // The response code is turned into text before mapping, so a null code becomes
                // "null" and falls through to -220.
                addCardCallback?.onError(mapErrorCode(serviceError.responseCode.toString()), serviceError.responseDesc)
            }

            override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponseWith3D>) {
                addCardCallback?.onCompleted(mpResponse.result.token, mpResponse.result.url3d)
            }
        })
    }

    /**
     * Reopens the BEXStarter consumer flow with an existing ticket, while linkBKMAccount starts a
     * new submission; this method does not check paymentType. isProduction selects PROD, otherwise
     * PREPROD. Failure, cancellation and any exception thrown while starting the SDK all report
     * -223. They differ only in the message: the SDK text, the cancelled-action value, or null.
     */
    override fun changeBKMCard(ticket: String?, isProduction: Boolean, linkAccountCallback: PaymentHelper.LinkAccountCallback?) {
        val environment = if (isProduction) {
            Environment.PROD
        } else {
            Environment.PREPROD
        }
        try {
            BEXStarter.startSDKForReSubmitConsumer(mGABaseActivity, environment, ticket, object : BEXSubmitConsumerListener {
                override fun onSuccess(s: String, s1: String) {
                    linkAccountCallback?.onSuccess()
                }

                override fun onFailure(errorId: Int, errorMsg: String) {
                    linkAccountCallback?.onError(-223, errorMsg)
                }

                override fun onCancelled() {
                    linkAccountCallback?.onError(-223, PaymentUserActions.ACTION_CANCELLED.value)
                }
            })
        } catch (e: Exception) {
            linkAccountCallback?.onError(-223, null)
        }
    }

    /**
     * Returns without ever calling the callback unless paymentType is 1 and token is non-null, so
     * callers get no result in those cases. Otherwise it asks the merchant's getMasterPass client
     * for account access keyed by MSISDN.
     */
    override fun checkEndUser(paymentType: Int, token: String?, clientMSISDN: String?, checkEndUserCallback: PaymentHelper.CheckEndUserCallback?) {
        if (paymentType != 1) return
        token ?: return
        GetirApplicationTemp.getInstance()?.getMasterPass(macroMerchantId)?.accountAccess(token, clientMSISDN, AccountKeyType.MSISDN, clientMSISDN, object : AccountAccessRequestListener {
            override fun onFailed(serviceError: ServiceError) {
                // An account that is not found or not linked to the merchant is reported through
                // onCompleted, not onError, with the error's mdStatus and exception code, so the
                // caller can tell these two states apart from other failures.
                if (serviceError.exceptionResponse?.code == MPError.ACCOUNT_NOT_FOUND.toString() || serviceError.exceptionResponse?.code == MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT.toString()) {
                    checkEndUserCallback?.onCompleted(PaymentHelper.CheckEndUserResponse(serviceError.mdStatus.toString(), serviceError.exceptionResponse?.code))
                } else {
                    // Other failures report the ordinal of the response code enum; when
                    // responseCode is null the callback is never called.
                    serviceError.responseCode?.ordinal?.let { checkEndUserCallback?.onError(it) }
                }
            }

            override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                // On success the status code and the result's accountState go back in the same
                // response type used for the not-found cases.
                checkEndUserCallback?.onCompleted(PaymentHelper.CheckEndUserResponse(mpResponse.statusCode.toString(), mpResponse.result.accountState))
            }
        })
    }

    /**
     * Same guards as checkEndUser: only type 1 with a token does anything. Both outcomes first log
     * an event with the card name and the SDK code and text, then report the result.
     */
    override fun deleteCard(paymentType: Int, token: String?, clientMSISDN: String?, cardName: String?, deleteCardCallback: PaymentHelper.DeleteCardCallback?) {
        if (paymentType != 1) return
        token ?: return
        GetirApplicationTemp.getInstance()?.getMasterPass(macroMerchantId)?.removeCard(token, clientMSISDN, cardName, object : RemoveCardListener {
            override fun onFailed(serviceError: ServiceError) {
                deleteCardCallback?.onLogPaymentEvent("CLIENT_DELETE_CARD_FAIL", cardName, serviceError.responseCode.toString(), serviceError.responseDesc)
                // A dialog prompt is built only when the SDK gave a description; with none,
                // onError receives -508 with a null prompt.
                val promptModel = serviceError.responseDesc?.let { errorMessage ->
                    PromptModel(-508, DialogBO().apply {
                        message = errorMessage
                    }, null)
                }
                deleteCardCallback?.onError(-508, promptModel)
            }

            override fun onSuccess(mpResponse: MPResponse<RemoveCardResponse>) {
                deleteCardCallback?.onLogPaymentEvent("CLIENT_DELETE_CARD_SUCCESS", cardName, mpResponse.statusCode.toString(), mpResponse.message)
                deleteCardCallback?.onCompleted()
            }
        })
    }

    /**
     * Same guards and same accountAccess call as checkEndUser, but on success it converts the
     * returned card list instead of reporting only the account state.
     */
    override fun getCards(paymentType: Int, token: String?, clientMSISDN: String?, getCardsCallback: PaymentHelper.GetCardsCallback?) {
        if (paymentType != 1) return
        token ?: return
        GetirApplicationTemp.getInstance()?.getMasterPass(macroMerchantId)?.accountAccess(token, clientMSISDN, AccountKeyType.MSISDN, clientMSISDN, object : AccountAccessRequestListener {
            override fun onFailed(serviceError: ServiceError) {
                // Every failure, whatever its cause, reports the fixed code -217 with no message.
                getCardsCallback?.onError(-217)
            }

            override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                val paymentOptions: ArrayList<PaymentOptionBO> = arrayListOf()
                // Creates one PaymentOptionBO per card, in SDK order, with uniqueCardNumber as
                // cardId. The unnamed positional argument is always an empty string. An empty card
                // list yields an empty option list, not an error.
                mpResponse.result.cards.forEach { card ->
                    paymentOptions.add(PaymentOptionBO(
                            cardId = card.uniqueCardNumber,
                            name = card.cardAlias,
                            cardNo = card.maskedCardNumber,
                            cardStatus = card.getCardStatus(),
                            bankIca = card.cardIssuerIcaNumber,
                            eftCode = card.eftCode,
                            "",
                            productName = card.productName,
                            isMasterPass = card.isMasterpassMember))
                }
                // The caller gets the option list together with the status code and the account
                // state from the same response.
                getCardsCallback?.onCompleted(PaymentHelper.GetCardsResponse(
                        responseCode = mpResponse.statusCode.toString(),
                        cardStatus = mpResponse.result.accountState,
                        paymentOptions = paymentOptions))
            }
        })
    }

    override fun initiateRecurringPaymentToken(client: ClientBO?, config: ConfigBO?, endDate: String?, productId: String?, maxAmount: Long?, paymentOption: PaymentOptionBO?, recurringCallback: PaymentHelper.InitiateRecurringPaymentCallback?) {
    }

    /**
     * Runs only for paymentType 2 and starts a new BEXStarter consumer submission with token.
     * Outcome handling matches changeBKMCard, so every non-success is reported as -223.
     */
    override fun linkBKMAccount(paymentType: Int, token: String?, isProduction: Boolean, linkAccountCallback: PaymentHelper.LinkAccountCallback?) {
        if (paymentType != 2) return
        val environment = if (isProduction) {
            Environment.PROD
        } else {
            Environment.PREPROD
        }
        try {
            BEXStarter.startSDKForSubmitConsumer(mGABaseActivity, environment, token, object : BEXSubmitConsumerListener {
                override fun onSuccess(s: String, s1: String) {
                    linkAccountCallback?.onSuccess()
                }

                override fun onFailure(errorId: Int, errorMsg: String) {
                    linkAccountCallback?.onError(-223, errorMsg)
                }

                override fun onCancelled() {
                    linkAccountCallback?.onError(-223, PaymentUserActions.ACTION_CANCELLED.value)
                }
            })
        } catch (e: Exception) {
            linkAccountCallback?.onError(-223, null)
        }
    }

    /**
     * Routes by paymentType: 13 goes to the icRunner card flow and 1 to the getMasterPass payment
     * flow. Any other value, a null request included, continues straight to checkout with all four
     * arguments null.
     */
    override fun makePurchase(makePurchaseRequest: MakePurchaseRequest?, purchaseCallback: PaymentHelper.PurchaseCallback?) {
        when (makePurchaseRequest?.paymentType) {
            13 -> {
                // Without istCard data in the config nothing happens and the callback is not
                // called. Otherwise an order whose totalChargedAmount is above
                // maxCheckoutAmountLimit is refused with prompt -255, using the configured title
                // and message. For example, with a limit of 500, an amount of 500 passes and 501
                // is refused.
                makePurchaseRequest.config?.istCard?.let { istCardData ->
                    if (makePurchaseRequest.order.totalChargedAmount > istCardData.maxCheckoutAmountLimit) {
                        val dialog = DialogBO()
                        dialog.bigIconId = R.drawable.address_bottomsheet_bg
                        dialog.title = istCardData.maxCheckoutAmountLimitError?.title
                        dialog.message = istCardData.maxCheckoutAmountLimitError?.message
                        purchaseCallback?.onError(PromptModel(-255, dialog, null))
                    } else {
                        // The card read starts only after the caller calls onSuccess on the
                        // supplied NFCCheckCallback; until then no purchase is attempted.
                        purchaseCallback?.IstCardNeedNFCCheck(object : PaymentHelper.NFCCheckCallback {
                            override fun onSuccess() {
                                // Passes the order id and paymentAmount to icRunner; the listener
                                // below turns card progress into purchaseCallback calls.
                                GetirApplicationTemp.getInstance().icRunner.makePurchase(makePurchaseRequest.order.id, makePurchaseRequest.paymentAmount, object : ICAction {
                                    override fun onCancelled() {
                                        //EMPTY BLOCK
                                    }

                                    // Only READ_CARD_RESULT continues to checkout, passing the
                                    // card uid and transaction id, and returns true; every other
                                    // stage returns false.
                                    override fun onStageCompleted(completedStage: Enums.Stage, uid: String, transactionId: String?): Boolean {
                                        when (completedStage) {
                                            Enums.Stage.READ_CARD_RESULT -> {
                                                purchaseCallback!!.continueToCheckout(null, uid, transactionId, null)
                                                return true
                                            }
                                            else -> {}
                                        }
                                        return false
                                    }

                                    // LOST asks the caller to try again, while INTERACTING and
                                    // WAITING are forwarded as states 2 and 1.
                                    override fun onCardStateChanged(newState: Enums.CardState) {
                                        when (newState) {
                                            Enums.CardState.LOST -> purchaseCallback!!.ICTryAgain()
                                            Enums.CardState.INTERACTING -> purchaseCallback!!.ICNewCardState(2)
                                            Enums.CardState.WAITING -> purchaseCallback!!.ICNewCardState(1)
                                        }
                                    }

                                    override fun onReadTimeOut(waitedMillis: Long) {
                                        purchaseCallback!!.ICReadTimeOut(waitedMillis)
                                    }

                                    // Error codes 5002 and 5003 go out as -202 with the title
                                    // only; any other code shows a dialog with the failure icon,
                                    // title and message under -254.
                                    override fun onError(error: ReturnError) {
                                        val dialog = DialogBO()
                                        dialog.bigIconId = R.drawable.ic_istcard_fail
                                        when (error.errorCode) {
                                            5002, 5003 -> purchaseCallback!!.onError(-202, error.errorTitle)
                                            else -> {
                                                dialog.title = error.errorTitle
                                                dialog.message = error.errorMessage
                                                return purchaseCallback!!.onError(PromptModel(-254, dialog, null))
                                            }
                                        }
                                    }
                                })
                            }
                        })
                    }
                }
            }
            // With forceOTP on, payment stops only when the chosen card is not a Masterpass member
            // and doesMasterpassUserBlocked is true. The caller is then asked to move the card,
            // and the method returns before any charge.
            1 -> {
                if (makePurchaseRequest.config?.forceOTP == true && makePurchaseRequest.paymentOption?.isMasterPass != true && makePurchaseRequest.paymentOption?.doesMasterpassUserBlocked() == true) {
                    purchaseCallback?.MFSOnMoveCardToMasterpassNeeded(makePurchaseRequest.paymentOption?.name)
                    return
                }
                // A zero or negative amount skips the SDK: the dialog is dismissed and checkout
                // continues with no token.
                if (0 >= makePurchaseRequest.paymentAmount) {
                    purchaseCallback?.MFSDismissMasterPassDialog()
                    purchaseCallback?.continueToCheckout(null, null, null, null)
                } else {
                    // For a positive amount the caller must supply a payment token through this
                    // callback; a null token ends the flow with no further callback.
                    purchaseCallback?.MFSPaymentTokenNeeded(object : PaymentHelper.PaymentTokenCallback {
                        override fun gotPaymentTokenForCommitPurchase(paymentTokenForCommitPurchase: String?, tokenPaymentType: String?) {
                            paymentTokenForCommitPurchase ?: return
                            // Joins country code and gsm into one string, e.g. "90" and
                            // "5551234567" give "905551234567".
                            val phoneNumber = makePurchaseRequest.client?.countryCode + makePurchaseRequest.client?.gsm
                            // Sends the amount as decimal text, together with the order's
                            // transactionId and the payment type that getMPPaymentType derives
                            // from tokenPaymentType.
                            GetirApplicationTemp.getInstance().getMasterPass(macroMerchantId).payment(paymentTokenForCommitPurchase, null, null, makePurchaseRequest.paymentOption?.name,
                                    phoneNumber, makePurchaseRequest.paymentAmount.toString(), makePurchaseRequest.order.transactionId, null, getMPPaymentType(tokenPaymentType),
                                    null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, object : PaymentResponseListener {
                                override fun onFailed(serviceError: ServiceError) {
                                    purchaseCallback.MFSDismissMasterPassDialog()
                                    purchaseCallback.onLogPaymentEvent("CLIENT_PURCHASE_FAIL", "", serviceError.responseCode.toString(), serviceError.responseDesc)
                                    val errorCode = mapErrorCode(serviceError.responseCode.toString())
                                    // Only the catch-all -220 gets a dialog prompt with the SDK
                                    // description; the specific codes -217, -221 and -222 are
                                    // passed as a code plus message.
                                    if (errorCode == -220) {
                                        val dialog = DialogBO()
                                        dialog.message = serviceError.responseDesc
                                        purchaseCallback.onError(PromptModel(-220, dialog, null))
                                    } else purchaseCallback.onError(errorCode, serviceError.responseDesc)
                                }

                                override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
                                    purchaseCallback.MFSDismissMasterPassDialog()
                                    // Routes on the result code. "0000" continues checkout with
                                    // the token and url3d, "5001" and "5008" request the
                                    // Masterpass dialog with 2, and "5010" requests it with 0. Any
                                    // other code leaves the dialog dismissed and sends nothing
                                    // further.
                                    when (mpResponse.result.responseCode) {
                                        "0000" -> {
                                            purchaseCallback.MFSDismissMasterPassDialog()
                                            purchaseCallback.continueToCheckout(mpResponse.result.token, null, null, mpResponse.result.url3d)
                                        }
                                        "5001", "5008" -> purchaseCallback.MFSOnNeedMasterpassDialog(mpResponse.result.token, 2, mpResponse.result.url3d, purchaseCallback)
                                        "5010" -> purchaseCallback.MFSOnNeedMasterpassDialog(mpResponse.result.token, 0, mpResponse.result.url3d, purchaseCallback)
                                    }
                                }
                            })
                        }
                    })
                }
            }
            else -> purchaseCallback?.continueToCheckout(null, null, null, null)
        }
    }

    /**
     * Stores the id as given, null included; the getMasterPass-based methods pass it along when
     * fetching their client.
     */
    override fun saveCurrentMacroMerchantId(currentMacroMerchantId: String?) {
        macroMerchantId = currentMacroMerchantId
    }

    override fun updateTokenInCurrentFlow(paymentType: Int, token: String?) {
        when (paymentType) {
            1 -> GetirApplicationTemp.getInstance().getMasterPass(macroMerchantId)
        }
    }

    /**
     * Hands the transaction id, commands, nextRoute and txnType from the given return object to
     * icRunner's writeToCard. Listener handling follows the type 13 purchase flow, except that a
     * completed write closes the sheet and reports success.
     */
    override fun writeToIstCard(istanbulCardWriteCardReturn: IstCardReturnBO?, writeToCardCallback: PaymentHelper.WriteToCardCallback?) {
        GetirApplicationTemp.getInstance().icRunner.writeToCard(ISSResponseModel(istanbulCardWriteCardReturn?.transactionId, istanbulCardWriteCardReturn?.commands,
                istanbulCardWriteCardReturn?.nextRoute, istanbulCardWriteCardReturn?.txnType), object : ICAction {
            override fun onCancelled() {
                //EMPTY BLOCK
            }

            override fun onStageCompleted(completedStage: Enums.Stage, uid: String, transactionId: String?): Boolean { //not using uid and transaction id
                when (completedStage) {
                    Enums.Stage.WRITE_CARD_RESULT -> {
                        // Closes the icRunner bottom sheet before reporting success. Only
                        // WRITE_CARD_RESULT returns true, and every other stage returns false.
                        GetirApplicationTemp.getInstance().icRunner.closeBottomSheet()
                        writeToCardCallback?.onSuccess()
                        return true
                    }
                    else -> {}
                }
                return false
            }

            override fun onCardStateChanged(newState: Enums.CardState) {
                when (newState) {
                    Enums.CardState.LOST -> writeToCardCallback?.ICTryAgain()
                    Enums.CardState.INTERACTING -> writeToCardCallback?.ICNewCardState(2)
                    Enums.CardState.WAITING -> writeToCardCallback?.ICNewCardState(1)
                }
            }

            override fun onReadTimeOut(waitedMillis: Long) {
                writeToCardCallback?.ICReadTimeOut(waitedMillis)
            }

            override fun onError(error: ReturnError) {
                val dialog = DialogBO()
                dialog.bigIconId = R.drawable.ic_istcard_fail
                when (error.errorCode) {
                    // Unlike the purchase flow, 5002 and 5003 report -202 with no title, and other
                    // codes give prompt -254 with the error's title and message.
                    5002, 5003 -> writeToCardCallback?.onError(-202)
                    else -> {
                        dialog.title = error.errorTitle
                        dialog.message = error.errorMessage
                        writeToCardCallback?.onError(PromptModel(-254, dialog, null))
                    }
                }
            }
        })
    }
}
