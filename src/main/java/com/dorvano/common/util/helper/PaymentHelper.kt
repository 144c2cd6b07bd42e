/*
 * Declares payment entry points: recurring token setup, purchases, card writes, account linking
 * and saved-card management. None of them returns a value; each reports progress, dialogs, results
 * and errors through its own callback interface. Most callbacks extend LogPaymentEventCallback, so
 * they also receive payment log events. When a flow needs a payment token, it hands the caller a
 * PaymentTokenCallback, and the token is passed back through gotPaymentTokenForCommitPurchase. The
 * response classes share the code and card status held in BasePaymentResponse.
 */
package com.dorvano.common.util.helper

import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.IstCardReturnBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.mirovia.turkiye.mp.MPCard

interface PaymentHelper {

    /**
     * Every parameter is nullable, so implementations must handle any of them being absent.
     * Progress, dialog requests and errors arrive on recurringCallback.
     */
    fun initiateRecurringPaymentToken(client: ClientBO?,
                                      config: ConfigBO?,
                                      endDate: String?,
                                      productId: String?,
                                      maxAmount: Long?,
                                      paymentOption: PaymentOptionBO?,
                                      recurringCallback: InitiateRecurringPaymentCallback?)

    fun makePurchase(makePurchaseRequest: MakePurchaseRequest?, purchaseCallback: PurchaseCallback?)

    fun writeToIstCard(
        istanbulCardWriteCardReturn: IstCardReturnBO?,
        writeToCardCallback: WriteToCardCallback?
    )

    fun linkBKMAccount(paymentType: Int, token: String?, isProduction: Boolean, linkAccountCallback: LinkAccountCallback?)

    fun changeBKMCard(ticket: String?, isProduction: Boolean, linkAccountCallback: LinkAccountCallback?)

    fun getCards(paymentType: Int, token: String?, clientMSISDN: String?, getCardsCallback: GetCardsCallback?)

    fun deleteCard(paymentType: Int, token: String?, clientMSISDN: String?, cardName: String?, deleteCardCallback: DeleteCardCallback?)

    fun checkEndUser(paymentType: Int, token: String?, clientMSISDN: String?, checkEndUserCallback: CheckEndUserCallback?)

    /**
     * card is the only non-nullable argument. The result, a token and possibly a 3-D Secure URL,
     * arrives in AddCardCallback.onCompleted.
     */
    fun addCard(token: String?, clientMSISDN: String?, card: MPCard, cardAlias: String?, addCardCallback: AddCardCallback?)

    fun updateTokenInCurrentFlow(paymentType: Int, token: String?)

    fun saveCurrentMacroMerchantId(currentMacroMerchantId: String?)

    interface InitiateRecurringPaymentCallback : LogPaymentEventCallback {

        fun paymentTokenNeeded(paymentTokenCallback: PaymentTokenCallback?)

        // The two lambdas let the receiver either dismiss the dialog or continue checkout with two
        // strings, so the dialog's outcome goes back without another callback interface.
        fun needMasterpassDialog(
            newDialogId: Int,
            token: String,
            authentication3dUrl: String?,
            dismissMFSMasterPassDialog: () -> Unit,
            continueToCheckout: (String, String) -> Unit
        )

        fun moveCardToMasterPassNeeded(cardName: String?)

        fun inProgress()

        fun continueToCheckout()

        fun onCancelled()

        fun onError(errorCode: Int)
        
        fun dismissInitiateRecurringPaymentToken()
    }

    interface FlowCallback : LogPaymentEventCallback {

        fun onInProgress()

        fun onCompleted(successCode: Int, supportType: Int)

        fun onCanceled()

        fun onError(errorCode: Int, promptModel: PromptModel?)

        fun onNewDialog(newDialogId: Int, screenTitle: String?)

        fun onAccountLinkRequired(errorCodeSpecificToPaymentMethod: Int)
    }

    interface PaymentTokenCallback {
        fun gotPaymentTokenForCommitPurchase(paymentTokenForCommitPurchase: String?, tokenPaymentType: String?)
    }

    interface LinkAccountCallback {
        fun onSuccess()

        fun onError(errorCode: Int, errorMessage: String?)
    }

    interface PurchaseCallback : LogPaymentEventCallback {

        fun MFSOnInProgress()

        fun MFSDismissMasterPassDialog()

        fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentTokenCallback?)

        fun MFSOnCanceled()

        fun MFSOnMoveCardToMasterpassNeeded(cardName: String?)

        /**
         * Receives a PurchaseCallback, which the dialog handler can use to report later results.
         */
        fun MFSOnNeedMasterpassDialog(
            token: String,
            newDialogId: Int,
            authentication3dUrl: String?,
            purchaseCallback: PurchaseCallback
        )

        fun continueToCheckout(
            paymentToken: String?,
            icUid: String?,
            icTransactionId: String?,
            authentication3dUrl: String?
        )

        /**
         * NFCCheckCallback declares only onSuccess, so it offers no method for reporting a failed
         * check.
         */
        fun IstCardNeedNFCCheck(nfcCheckCallback: NFCCheckCallback?)

        fun ICNewCardState(newState: Int)

        fun ICTryAgain()

        fun ICReadTimeOut(waitedMillis: Long)

        /**
         * With the default errorMessage, callers can pass just a code. A call with a single null
         * argument resolves to the PromptModel overload, because errorCode is a non-null Int.
         */
        fun onError(errorCode: Int, errorMessage: String? = null)

        fun onError(promptModel: PromptModel?)

    }

    /**
     * Shares the card-state, retry and timeout methods of PurchaseCallback and adds onSuccess. It
     * does not extend LogPaymentEventCallback, and its onError takes no message.
     */
    interface WriteToCardCallback {

        fun ICNewCardState(newState: Int)

        fun ICTryAgain()

        fun ICReadTimeOut(waitedMillis: Long)

        fun onError(errorCode: Int)

        fun onError(promptModel: PromptModel?)

        fun onSuccess()

    }

    interface NFCCheckCallback {

        fun onSuccess()

    }

    interface CheckEndUserCallback : LogPaymentEventCallback {

        fun onInProgress()

        fun onCompleted(checkEndUserResponse: CheckEndUserResponse?)

        fun onError(errorCode: Int)
    }

    interface AddCardCallback : LogPaymentEventCallback {

        fun onCompleted(token: String?, url3DSecure: String?)

        fun onError(errorCode: Int, errorMessage: String?)
    }

    interface DeleteCardCallback : LogPaymentEventCallback {

        fun onInProgress()

        fun onCompleted()

        fun onError(errorCode: Int, promptModel: PromptModel?)
    }

    interface GetCardsCallback : LogPaymentEventCallback {

        fun onCompleted(getCardsResponse: GetCardsResponse)

        fun onError(errorCode: Int)
    }

    interface LogPaymentEventCallback {
        fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?)
    }

    class GetCardsResponse(
        responseCode: String?,
        cardStatus: String?,
        paymentOptions: ArrayList<PaymentOptionBO>
    ) : BasePaymentResponse(responseCode, cardStatus) {

        /**
         * Holds the same list reference that was passed in, so later changes to the caller's list
         * show through here.
         */
        val userCards: ArrayList<PaymentOptionBO> = paymentOptions
    }

    class CheckEndUserResponse(responseCode: String?, cardStatus: String?) :
        BasePaymentResponse(responseCode, cardStatus) {

        // The character at index 3 of the card status tells whether the user has a card
        fun doesUserHasCard(): Boolean {
            return cardStatus?.let { it.getOrNull(3) == '\u0001' } ?: run { false }
        }
    }

    /**
     * Both fields are var, so they can be overwritten after construction; doesUserHasCard reads
     * cardStatus at call time.
     */
    open class BasePaymentResponse(
        var responseCode: String?,
        var cardStatus: String?
    )

}
