/*
 * Connects the app's PaymentHelper interface to three external payment paths: a card-wallet SDK
 * reached through the application singleton's getMasterPass (and once through MasterPassManager),
 * the BEXStarter account-linking SDK, and an NFC card runner exposed as icRunner. Each public
 * method turns the app's request into an SDK call and translates the SDK's listener results into
 * the caller's callback. Along the way it converts SDK failure codes into the app's negative error
 * numbers and, where a dialog is wanted, a PromptModel wrapping a DialogBO. The only shared state
 * is currentMacroMerchantId, which saveCurrentMacroMerchantId must set before the wallet calls
 * that hand it to getMasterPass. makePurchase dispatches on the request's paymentType: 13 runs the
 * NFC card flow, 1 runs the wallet payment, and any other value or a null request goes straight to
 * checkout.
 */
package com.dorvano.common.util.helper.impl

import androidx.appcompat.app.AppCompatActivity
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
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.models.account.CardModel
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.response.ServiceError

/**
 * The activity is handed to both BEXStarter entry points as the host the SDK is started from.
 */
class PaymentHelperImpl(private val gaBaseActivity: AppCompatActivity) : PaymentHelper {

    /**
     * Merchant key passed to every getMasterPass call in this class. It stays null until
     * saveCurrentMacroMerchantId runs, and a later save replaces it for all calls made after that.
     * addCard does not read it because it goes through MasterPassManager instead.
     */
    private var currentMacroMerchantId: String? = null

    // Maps a MasterPass result code to the app's payment error code
    private fun mapMasterPassError(resultCode: String?): Int {
        // Matching is done on the string form, so the MPError entries are compared through
        // toString. Any code not listed falls to -220, which makePurchase's failure path turns
        // into a dialog; every other result is passed on as a bare code. For example, "4058"
        // yields -222 and an unmatched text such as "9999" yields -220.
        return when (resultCode) {
            MPError.HttpStatusNotSuccess.toString() -> -217

            MPError.CardNoWrong.toString() ->
                -221

            "-100" ->
                -217

            "4058" ->
                -222

            else ->
                -220
        }
    }

    override fun initiateRecurringPaymentToken(
        client: ClientBO?,
        config: ConfigBO?,
        endDate: String?,
        productId: String?,
        maxAmount: Long?,
        paymentOption: PaymentOptionBO?,
        recurringCallback: PaymentHelper.InitiateRecurringPaymentCallback?
    ) {
    }

    override fun saveCurrentMacroMerchantId(currentMacroMerchantId: String?) {
        // Only stores the value and resets nothing else, so wallet calls already started keep the
        // SDK instance they were given.
        this.currentMacroMerchantId = currentMacroMerchantId
    }

    override fun updateTokenInCurrentFlow(paymentType: Int, token: String?) {
        when (paymentType) {
            // MasterPass
            1 -> {
                GetirApplicationTemp.getInstance().getMasterPass(currentMacroMerchantId)
            }
        }
    }

    override fun linkBKMAccount(paymentType: Int, token: String?, isProduction: Boolean, linkAccountCallback: PaymentHelper.LinkAccountCallback?) {
        // Only paymentType 2 starts the linking flow; any other value returns without calling
        // linkAccountCallback.
        when (paymentType) {
            // BKM Express wallet
            2 -> {

                // isProduction selects the SDK's PROD environment, otherwise PREPROD;
                // changeBKMCard makes the same choice.
                val environment: Environment = if (isProduction) Environment.PROD else Environment.PREPROD
                // The try covers only exceptions thrown while starting the SDK; results that
                // arrive later go through the listener. Every failure reports the same -223 code,
                // whether it is a cancel, an SDK failure or a thrown exception. They differ only
                // in the message: the cancel action value, the SDK's text, or null.
                try {
                    BEXStarter.startSDKForSubmitConsumer(gaBaseActivity, environment, token, object : BEXSubmitConsumerListener {

                        override fun onCancelled() {
                            linkAccountCallback?.onError(-223,
                                    PaymentUserActions.ACTION_CANCELLED.value)
                        }

                        // errorId is dropped; only errorMsg reaches the caller.
                        override fun onFailure(errorId: Int, errorMsg: String) {
                            linkAccountCallback?.onError(-223, errorMsg)
                        }

                        // The returned cardToken and customerId are not forwarded, so the caller
                        // learns only that linking succeeded.
                        override fun onSuccess(cardToken: String, customerId: String) {
                            linkAccountCallback?.onSuccess()
                        }
                    })
                } catch (e: Exception) {
                    linkAccountCallback?.onError(-223, null)
                }
            }
        }
    }

    /**
     * Handles results the same way as linkBKMAccount, but uses the resubmit entry point with a
     * ticket. It has no paymentType gate, so every call starts the SDK.
     */
    override fun changeBKMCard(ticket: String?,
                               isProduction: Boolean,
                               linkAccountCallback: PaymentHelper.LinkAccountCallback?) {
        val environment: Environment = if (isProduction) Environment.PROD else Environment.PREPROD
        try {
            BEXStarter.startSDKForReSubmitConsumer(gaBaseActivity, environment, ticket, object : BEXSubmitConsumerListener {
                override fun onCancelled() {
                    linkAccountCallback?.onError(-223,
                            PaymentUserActions.ACTION_CANCELLED.value)
                }

                override fun onFailure(errorId: Int, errorMsg: String) {
                    linkAccountCallback?.onError(-223, errorMsg)
                }

                override fun onSuccess(cardToken: String, customerId: String) {
                    linkAccountCallback?.onSuccess()
                }
            })
        } catch (e: Exception) {
            linkAccountCallback?.onError(-223, null)
        }
    }

    override fun checkEndUser(paymentType: Int, token: String?, clientMSISDN: String?, checkEndUserCallback: PaymentHelper.CheckEndUserCallback?) {
        // Only paymentType 1 is handled. Other types and a null token return silently, so
        // checkEndUserCallback is never invoked in those cases.
        if (paymentType != 1) {
            return
        }

        if (token == null) {
            return
        }

        // The safe-call chain means a null application instance or a null SDK instance also skips
        // the request with no callback. clientMSISDN is passed both as the account key, with key
        // type MSISDN, and again as the later argument.
        GetirApplicationTemp.getInstance()?.getMasterPass(currentMacroMerchantId)?.accountAccess(
                token,
                clientMSISDN,
                AccountKeyType.MSISDN,
                clientMSISDN,
                object : AccountAccessRequestListener {
                    override fun onFailed(serviceError: ServiceError) {

                        val errorCode = serviceError.exceptionResponse?.code
                        // Account-not-found and not-linked-to-merchant are reported as a completed
                        // check rather than an error. The response carries the mdStatus text and
                        // the error code in the place where a success carries the account state.
                        if (errorCode == MPError.ACCOUNT_NOT_FOUND.toString() || errorCode == MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT.toString()) {
                            checkEndUserCallback?.onCompleted(PaymentHelper.CheckEndUserResponse(serviceError.mdStatus.toString(), errorCode))
                        } else {
                            // Other failures report the ordinal of the response code enum; if
                            // responseCode is null, no callback fires at all.
                            serviceError.responseCode?.ordinal?.let { checkEndUserCallback?.onError(it) }
                        }
                    }

                    override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                        // On success, the caller gets the status code as text and the account
                        // state from the result.
                        checkEndUserCallback?.onCompleted(PaymentHelper.CheckEndUserResponse(
                                mpResponse.statusCode.toString(),
                                mpResponse.result.accountState
                        ))
                    }
                }
        )
    }

    override fun addCard(token: String?, clientMSISDN: String?, card: MPCard, cardAlias: String?, addCardCallback: PaymentHelper.AddCardCallback?) {
        // 16 random digits
        val randomString = (1..16)
                .map { ('0'..'9').random() }
                .joinToString("")

        // Goes through MasterPassManager rather than getMasterPass, so currentMacroMerchantId
        // plays no part here. A null manager or SDK instance skips the call without a callback.
        // token.toString() turns a null token into the text "null" instead of returning early as
        // the other methods do.
        MasterPassManager.getInstance()?.masterPass?.addCard(
                token.toString(),
                clientMSISDN,
                AccountKeyType.MSISDN,
                randomString,
                card,
                cardAlias,
                true,
                clientMSISDN,
                null,
                null,
                object : AddCardListener {
                    override fun onFailed(serviceError: ServiceError) {
                        // The SDK's responseCode is mapped through mapMasterPassError and sent
                        // with the raw description. Unlike makePurchase, a -220 result is not
                        // wrapped in a dialog here.
                        val errorCode = mapMasterPassError(serviceError.responseCode.toString())
                        addCardCallback?.onError(errorCode, serviceError.responseDesc)
                    }

                    override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponseWith3D>) {
                        // Success returns the token and the 3D url from the SDK result.
                        addCardCallback?.onCompleted(mpResponse.result.token, mpResponse.result.url3d)
                    }
                })
    }

    override fun getCards(paymentType: Int, token: String?, clientMSISDN: String?, getCardsCallback: PaymentHelper.GetCardsCallback?) {
        // Uses the same gate as checkEndUser: only type 1 with a non-null token reaches the SDK,
        // and otherwise no callback runs.
        if (paymentType != 1) {
            return
        }

        if (token == null) {
            return
        }

        // Cards are read through the same accountAccess call that checkEndUser uses; only the
        // listener differs.
        GetirApplicationTemp.getInstance()?.getMasterPass(currentMacroMerchantId)?.accountAccess(
                token,
                clientMSISDN,
                AccountKeyType.MSISDN,
                clientMSISDN,
                object : AccountAccessRequestListener {
                    override fun onFailed(serviceError: ServiceError) {
                        // Every failure collapses to -217 and the SDK's details are dropped,
                        // whereas checkEndUser tells unlinked accounts apart.
                        getCardsCallback?.onError(-217)
                    }

                    override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                        // Each CardModel becomes one PaymentOptionBO, in SDK order, and an empty
                        // card list still completes with an empty list. The status comes from the
                        // getCardStatus extension, and the seventh argument is always an empty
                        // string.
                        val list = arrayListOf<PaymentOptionBO>()

                        for (card: CardModel in mpResponse.result.cards) {
                            list.add(PaymentOptionBO(
                                    card.uniqueCardNumber,
                                    card.cardAlias,
                                    card.maskedCardNumber,
                                    card.getCardStatus(),
                                    card.cardIssuerIcaNumber,
                                    card.eftCode,
                                    "",
                                    card.productName,
                                    card.isMasterpassMember,

                            ))
                        }

                        // The status code text and the account state travel with the list, as in
                        // checkEndUser.
                        getCardsCallback?.onCompleted(PaymentHelper.GetCardsResponse(mpResponse.statusCode.toString(), mpResponse.result.accountState, list))
                    }
                }
        )

    }

    override fun deleteCard(paymentType: Int, token: String?, clientMSISDN: String?, cardName: String?, deleteCardCallback: PaymentHelper.DeleteCardCallback?) {
        // Uses the same type and token gate as the other wallet calls, and likewise runs no
        // callback when it fails.
        if (paymentType != 1) {
            return
        }

        if (token == null) {
            return
        }

        // cardName identifies the card to removeCard and is also echoed into both log events.
        GetirApplicationTemp.getInstance()?.getMasterPass(currentMacroMerchantId)?.removeCard(
                token,
                clientMSISDN,
                cardName,
                object : RemoveCardListener {
                    override fun onFailed(serviceError: ServiceError) {
                        // On both paths, logging runs before the result callback. A failure logs
                        // the SDK's code and description; a success logs the status code and
                        // message.
                        deleteCardCallback?.onLogPaymentEvent("CLIENT_DELETE_CARD_FAIL", cardName, serviceError.responseCode.toString(), serviceError.responseDesc)
                        // A PromptModel is built only when the SDK gave a description; with a null
                        // description the caller receives -508 and a null prompt.
                        deleteCardCallback?.onError(-508, serviceError.responseDesc?.let {
                            PromptModel(-508, DialogBO(
                                    message = it
                            ), null)
                        })
                    }

                    override fun onSuccess(mpResponse: MPResponse<RemoveCardResponse>) {
                        deleteCardCallback?.onLogPaymentEvent("CLIENT_DELETE_CARD_SUCCESS", cardName, mpResponse.statusCode.toString(), mpResponse.message)
                        deleteCardCallback?.onCompleted()
                    }

                }
        )
    }


    override fun writeToIstCard(istanbulCardWriteCardReturn: IstCardReturnBO?, writeToCardCallback: PaymentHelper.WriteToCardCallback?) {
        // Copies the four fields of the write instruction into the runner's model. A null argument
        // yields a model with all four fields null, which is still passed to writeToCard.
        val icIssResponse = ISSResponseModel(istanbulCardWriteCardReturn?.transactionId,
                istanbulCardWriteCardReturn?.commands,
                istanbulCardWriteCardReturn?.nextRoute,
                istanbulCardWriteCardReturn?.txnType)

        // Progress arrives through the ICAction listener. Card states are reported as the numbers
        // 1 for WAITING and 2 for INTERACTING, and LOST asks the caller to try again.
        GetirApplicationTemp.getInstance().icRunner.writeToCard(icIssResponse, object : ICAction {
            override fun onCardStateChanged(newState: Enums.CardState) {
                when (newState) {
                    Enums.CardState.WAITING -> {
                        writeToCardCallback?.ICNewCardState(1)
                    }
                    Enums.CardState.INTERACTING -> {
                        writeToCardCallback?.ICNewCardState(2)
                    }
                    Enums.CardState.LOST -> {
                        writeToCardCallback?.ICTryAgain()
                    }
                }
            }

            // Returns true only for WRITE_CARD_RESULT, after closing the runner's bottom sheet and
            // before reporting success. Every other stage returns false and triggers nothing here.
            override fun onStageCompleted(completedStage: Enums.Stage, uid: String, transactionId: String?): Boolean {
                if (completedStage == Enums.Stage.WRITE_CARD_RESULT) {
                    GetirApplicationTemp.getInstance().icRunner.closeBottomSheet()
                    writeToCardCallback?.onSuccess()
                    return true
                } else {
                    return false
                }
            }

            override fun onError(error: ReturnError) {
                val returnModel = DialogBO()
                returnModel.bigIconId = R.drawable.ic_istcard_fail
                // Error codes 5002 and 5003 are reported as a bare -202 with no dialog, so the
                // fail icon set above goes unused for them. All other errors become a -254 prompt
                // showing the runner's title and message under that icon.
                if (error.errorCode == 5002 || error.errorCode == 5003) {
                    writeToCardCallback?.onError(-202)
                } else {
                    returnModel.title = error.errorTitle
                    returnModel.message = error.errorMessage
                    writeToCardCallback?.onError(PromptModel(-254, returnModel, null))
                }
            }

            override fun onCancelled() {

            }

            // waitedMillis is passed through unchanged.
            override fun onReadTimeOut(waitedMillis: Long) {
                writeToCardCallback?.ICReadTimeOut(waitedMillis)
            }
        })
    }

    override fun makePurchase(makePurchaseRequest: MakePurchaseRequest?, purchaseCallback: PaymentHelper.PurchaseCallback?) {
        // paymentType is read through a safe call, so a null request matches no number. It takes
        // the else branch, which continues checkout with all four values null.
        when (makePurchaseRequest?.paymentType) {
            // Istanbul card
            13 -> {
                // Elvis binds tighter than >, so the total is compared with the limit, or with 0.0
                // when the limit is null. For example, a total of 150.0 against a limit of 100.0
                // is rejected with -255 and the config's error text, while 80.0 passes on. The
                // istCard null check also ensures config is non-null in this branch.
                if (makePurchaseRequest.config?.istCard != null &&
                        makePurchaseRequest.order.totalChargedAmount > makePurchaseRequest.config?.istCard?.maxCheckoutAmountLimit ?: 0.0) {

                    val returnModel = DialogBO()
                    returnModel.bigIconId = R.drawable.ic_istcard_fail
                    returnModel.title = makePurchaseRequest.config?.istCard?.maxCheckoutAmountLimitError?.title
                    returnModel.message = makePurchaseRequest.config?.istCard?.maxCheckoutAmountLimitError?.message
                    purchaseCallback?.onError(PromptModel(-255, returnModel, null))
                } else if (makePurchaseRequest.config != null) {
                    purchaseCallback?.let {
                        // The card reader starts only after the caller confirms through
                        // NFCCheckCallback.onSuccess. There is no failure branch here, so if
                        // onSuccess is never called the purchase never starts.
                        it.IstCardNeedNFCCheck(object : PaymentHelper.NFCCheckCallback {
                            override fun onSuccess() {
                                // The runner receives the order id and paymentAmount, not the
                                // totalChargedAmount checked against the limit above.
                                GetirApplicationTemp.getInstance().icRunner.makePurchase(makePurchaseRequest.order.id, makePurchaseRequest.paymentAmount, object : ICAction {
                                    override fun onCardStateChanged(newState: Enums.CardState) {
                                        when (newState) {
                                            Enums.CardState.WAITING -> {
                                                purchaseCallback.ICNewCardState(1)
                                            }
                                            Enums.CardState.INTERACTING -> {
                                                purchaseCallback.ICNewCardState(2)
                                            }
                                            Enums.CardState.LOST -> {
                                                purchaseCallback.ICTryAgain()
                                            }
                                        }
                                    }

                                    // Only READ_CARD_RESULT is handled: it continues checkout with
                                    // the card uid and transactionId and returns true. Any other
                                    // stage returns false.
                                    override fun onStageCompleted(completedStage: Enums.Stage, uid: String, transactionId: String?): Boolean {
                                        when (completedStage) {
                                            Enums.Stage.READ_CARD_RESULT -> {
                                                purchaseCallback.continueToCheckout(null, uid, transactionId, null)
                                            }
                                            else -> return false
                                        }
                                        return true
                                    }

                                    override fun onCancelled() {
                                    }

                                    override fun onReadTimeOut(waitedMillis: Long) {
                                        purchaseCallback.ICReadTimeOut(waitedMillis)
                                    }

                                    override fun onError(error: ReturnError) {
                                        val returnModel = DialogBO()
                                        returnModel.bigIconId = R.drawable.ic_istcard_fail
                                        // As in writeToIstCard, 5002 and 5003 give -202, but here
                                        // the error title is passed along with it.
                                        if (error.errorCode == 5002 || error.errorCode == 5003) {
                                            purchaseCallback.onError(-202, error.errorTitle)
                                        } else {
                                            returnModel.title = error.errorTitle
                                            returnModel.message = error.errorMessage
                                            purchaseCallback.onError(PromptModel(-254, returnModel, null))
                                        }
                                    }
                                })
                            }
                        })
                    }
                }
            }
            // MasterPass
            1 -> {

                // When forceOTP is on, a selected option that is not a wallet card and whose
                // wallet user is blocked goes to the move-card step by its name. The payment stops
                // there.
                if (makePurchaseRequest.config?.forceOTP == true) {
                    if (makePurchaseRequest.paymentOption?.isMasterPass == false && makePurchaseRequest.paymentOption?.doesMasterpassUserBlocked() == true) {
                        purchaseCallback?.MFSOnMoveCardToMasterpassNeeded(makePurchaseRequest.paymentOption?.name)
                        return
                    }
                }

                // A zero or negative amount skips the wallet entirely: the dialog is dismissed and
                // checkout continues without a token.
                if (makePurchaseRequest.paymentAmount <= 0) {
                    purchaseCallback?.MFSDismissMasterPassDialog()
                    purchaseCallback?.continueToCheckout(null, null, null, null)
                    return
                }

                // The wallet payment needs a token from the caller, requested through
                // MFSPaymentTokenNeeded; without a callback nothing happens.
                if (purchaseCallback != null) {
                    purchaseCallback.MFSPaymentTokenNeeded(object : PaymentHelper.PaymentTokenCallback {
                        override fun gotPaymentTokenForCommitPurchase(paymentTokenForCommitPurchase: String?, tokenPaymentType: String?) {

                            // A null token ends the flow silently, with no dismiss or error call.
                            if (paymentTokenForCommitPurchase == null) {
                                return
                            }

                            // Kotlin's nullable plus renders a null part as the text "null"; for
                            // example, country code "90" and gsm "123" give "90123".
                            val clientMSISDN: String = makePurchaseRequest.client?.countryCode + makePurchaseRequest.client?.gsm
                            // The SDK instance for the saved merchant is used, the option's name
                            // serves as the card id, and the amount is sent as its string form.
                            val macroMerchant = GetirApplicationTemp.getInstance().getMasterPass(currentMacroMerchantId)
                            val cardID: String? = makePurchaseRequest.paymentOption?.name

                            macroMerchant.payment(
                                    paymentTokenForCommitPurchase,
                                    null,
                                    null,
                                    cardID,
                                    clientMSISDN,
                                    makePurchaseRequest.paymentAmount.toString(),
                                    makePurchaseRequest.order.transactionId,
                                    null,
                                    getMPPaymentType(tokenPaymentType),
                                    null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null,
                                    object : PaymentResponseListener {

                                        // Failures dismiss the dialog and log before reporting. A
                                        // -220 result, meaning any code mapMasterPassError does
                                        // not list, becomes a dialog prompt with the SDK's
                                        // description. Listed codes go out as a bare code plus the
                                        // description.
                                        override fun onFailed(serviceError: ServiceError) {
                                            purchaseCallback.MFSDismissMasterPassDialog()
                                            purchaseCallback.onLogPaymentEvent("CLIENT_PURCHASE_FAIL", "", serviceError.responseCode.toString(), serviceError.responseDesc)
                                            val errorCode = mapMasterPassError(serviceError.responseCode.toString())
                                            if (errorCode == -220) {
                                                purchaseCallback.onError(
                                                        PromptModel(
                                                                -220,
                                                                DialogBO(
                                                                        message = serviceError.responseDesc
                                                                ), null))
                                            } else {
                                                purchaseCallback.onError(errorCode, serviceError.responseDesc)
                                            }
                                        }

                                        override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
                                            purchaseCallback.MFSDismissMasterPassDialog()
                                            // The dialog is dismissed first for every success
                                            // response. "0000" continues checkout with the token
                                            // and the 3D url. "5001" and "5008" request the wallet
                                            // dialog with the value 2, and "5010" with 0, each
                                            // handing purchaseCallback back. Any other code stops
                                            // after the dismiss with no further callback.
                                            when (mpResponse.result.responseCode) {
                                                "0000" -> {
                                                    purchaseCallback.MFSDismissMasterPassDialog()
                                                    purchaseCallback.continueToCheckout(mpResponse.result.token, null, null, mpResponse.result.url3d)
                                                }
                                                "5001", "5008" -> {
                                                    purchaseCallback.MFSOnNeedMasterpassDialog(mpResponse.result.token, 2, mpResponse.result.url3d, purchaseCallback)
                                                }
                                                "5010" -> {
                                                    purchaseCallback.MFSOnNeedMasterpassDialog(mpResponse.result.token, 0, mpResponse.result.url3d, purchaseCallback)
                                                }
                                            }
                                        }
                                    })
                        }
                    })
                }
            }
            else -> {
                // Any other payment type needs no SDK step and goes straight to checkout with all
                // values null.
                purchaseCallback?.continueToCheckout(null, null, null, null)
            }
        }
    }

}
