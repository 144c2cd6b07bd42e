/*
 * Runs the MasterPass side of payments: purchases, card deletion, end-user checks, card lists and
 * five account flows (add card, move card, link account, unblock, forgot password). Every SDK call
 * goes through GetirApplication.getInstance().configureMasterPass with the merchant id stored by
 * saveCurrentMacroMerchantId, and only operator or payment option code 1 reaches the SDK.
 * startFlow writes the flow type, alias and callback into fields that the shared mFlowIMfsAction
 * listener reads when the SDK reports back, so a later startFlow redirects the events of an
 * earlier one. Purchase, delete, check and list calls each build their own listener and turn SDK
 * responses into callback codes. An exception thrown while starting an SDK call is reported as
 * -217.
 */
package com.dorvano.common.util.helper.impl

import android.text.TextUtils
import com.dorvano.GetirApplicationTemp as GetirApplication
import com.dorvano.R
import com.dorvano.common.util.Logger
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.PromptModel
import com.dorvano.core.domain.model.business.AdyenActionBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.DialogBO
import com.dorvano.core.domain.model.business.IstCardReturnBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.view.base.activity.BaseActivity
import com.beldevex.common.MfsResponse
import com.beldevex.mfs.IMfsAction

/**
 * Implements PaymentHelper for MasterPass. mGABaseActivity is the Activity the SDK screens open
 * on, and it also supplies the dialog title strings.
 */
class FintechPaymentHelperImpl(
    private val mGABaseActivity: BaseActivity,
    private val mCommonHelper: CommonHelper
) : PaymentHelper {
    //**********************************************************************************************
    //region Fields
    private var mFlowType: Int = 0
    /**
     * Set by startFlow. It is logged with each flow result event and passed to
     * AddCardToMasterPass.
     */
    private var mAlias: String? = null
    /**
     * Receives every event of the flow most recently started. It is null until startFlow runs, and
     * until then the ?. calls in the listener drop each event.
     */
    private var mFlowCallback: PaymentHelper.FlowCallback? = null
    private val mLogger: Logger = LoggerImpl()
    /**
     * Read by every configureMasterPass call. It stays null until saveCurrentMacroMerchantId is
     * called.
     */
    private var currentMacroMerchantId: String? = null
    //endregion

    //**********************************************************************************************
    //region MFS
    private val mFlowIMfsAction: IMfsAction = object : IMfsAction {
        // Each time the SDK shows a screen, forwards its lastScreen to the host together with a
        // title chosen by flow type. A flow type outside 0–4 forwards nothing.
        override fun onFragmentShown(mfsResponse: MfsResponse) {
            when (mFlowType) {
                // add card
                0 -> {
                    mFlowCallback?.onNewDialog(
                        mfsResponse.lastScreen,
                        mGABaseActivity.getString(R.string.addCard_title)
                    )
                }
                // move card to MasterPass
                1 -> {
                    mFlowCallback?.onNewDialog(
                        mfsResponse.lastScreen,
                        mGABaseActivity.getString(R.string.masterpass_titleMoveCard)
                    )
                }
                // link account to MasterPass
                2 -> {
                    mFlowCallback?.onNewDialog(
                        mfsResponse.lastScreen,
                        mGABaseActivity.getString(R.string.masterpass_titleLinkAccount)
                    )
                }
                // recover (unblock) account
                3 -> {
                    mFlowCallback?.onNewDialog(
                        mfsResponse.lastScreen,
                        mGABaseActivity.getString(R.string.masterpass_titleRecoverAccount)
                    )
                }
                // forgot password
                4 -> {
                    mFlowCallback?.onNewDialog(
                        mfsResponse.lastScreen,
                        mGABaseActivity.getString(R.string.masterpass_titleForgotPin)
                    )
                }
            }
        }

        override fun onShowTermsAndConditions() {

        }

        override fun onCheckTermsChanged(z: Boolean) {

        }

        override fun onMobileNoEntered(s: String) {

        }

        override fun onGetCardType(i: Int) {

        }

        override fun onGetFirst6Digits(s: String) {

        }

        override fun onShowProgress() {
            // Progress is forwarded the same way for every flow type.
            mFlowCallback?.onInProgress()
        }

        // Turns one SDK result into at most one analytics event, followed by one outcome:
        // onCompleted with a flow result code on success, otherwise onAccountLinkRequired or
        // onError.
        override fun onCompleted(mfsResponse: MfsResponse) {
            var eventName: String? = null
            // -1 means no success. A successful flow replaces it with its own code: add card -400,
            // move card -401, unblock -402, forgot password -403, link account -404.
            var flowResultCode = -1

            when (mFlowType) {
                0 -> {
                    if (mfsResponse.result) {
                        flowResultCode = -400
                        eventName = "CLIENT_ADD_CARD_SUCCESS"
                    } else
                        eventName = "CLIENT_ADD_CARD_FAIL"

                }
                1 -> {
                    if (mfsResponse.result) {
                        flowResultCode = -401
                        eventName = "CLIENT_MOVE_CARD_TO_MASTERPASS_SUCCESS"
                    } else
                        eventName = "CLIENT_MOVE_CARD_TO_MASTERPASS_FAIL"
                }
                2 -> {
                    if (mfsResponse.result) {
                        flowResultCode = -404
                        eventName = "CLIENT_LINK_GETIR_TO_MASTERPASS_SUCCESS"
                    } else
                        eventName = "CLIENT_LINK_GETIR_TO_MASTERPASS_FAIL"
                }
                3 -> {
                    if (mfsResponse.result) {
                        flowResultCode = -402
                        eventName = "CLIENT_ACCOUNT_UNBLOCK_SUCCESS"
                    } else
                        eventName = "CLIENT_ACCOUNT_UNBLOCK_FAIL"
                }
                4 -> {
                    if (mfsResponse.result) {
                        flowResultCode = -403
                        eventName = "CLIENT_ACCOUNT_FORGET_PASSWORD_SUCCESS"
                    } else
                        eventName = "CLIENT_ACCOUNT_FORGET_PASSWORD_FAIL"
                }
            }

            // TextUtils.isEmpty also treats null as empty, so the event is skipped only for a flow
            // type outside 0–4, where no name is set.
            if (!TextUtils.isEmpty(eventName)) {
                mFlowCallback?.onLogPaymentEvent(
                    eventName,
                    mAlias,
                    mfsResponse.responseCode,
                    mfsResponse.responseDescription
                )
            }

            // A flow type outside 0–4 keeps -1 and lands in the error branch even when result is
            // true.
            if (flowResultCode != -1)
                mFlowCallback?.onCompleted(flowResultCode, mFlowType)
            else {
                // An add-card failure with code 5196 or 5460 asks the host to link the account
                // instead of showing an error. For example, flow 0 with "5460" calls
                // onAccountLinkRequired(-219), and onError is not called.
                if ((mFlowType == 0) && (mfsResponse.responseCode == "5196" || mfsResponse.responseCode == "5460"))
                    mFlowCallback?.onAccountLinkRequired(-219)
                else {
                    // Maps the SDK code by exact match. For example, "E_PINS_DONT_MATCH" gives
                    // -506 and "1234" gives -220.
                    var error: Int =
                        mapMasterPassError(mfsResponse.responseCode)

                    var promptModel: PromptModel? = null
                    // Only the catch-all -220 carries the SDK's own description to the user,
                    // inside a PromptModel. Every mapped code passes a null prompt.
                    if (error == -220) {
                        var dialogBO = DialogBO()
                        dialogBO.message = mfsResponse.responseDescription
                        promptModel =
                            PromptModel(-220, dialogBO, null)
                    }

                    // Add card remaps -222 (SDK code "4058") to -567. Flow 0 with "4058" reports
                    // -567, while flow 1 with "4058" reports -222.
                    if (mFlowType == 0 && error == -222) {
                        error = -567
                    }

                    mFlowCallback?.onError(error, promptModel)
                }
            }
        }


        override fun onCancelInstallment() {

        }

        override fun onCanceled() {
            // Cancellation is forwarded without an event log or a flow result code.
            mFlowCallback?.onCanceled()
        }

        override fun onTimerFinish() {

        }
    }

    // Maps a MasterPass response code to the app's error code; unknown codes map to -220
    private fun mapMasterPassError(responseCode: String): Int {
        // The match is on the whole string, so a code that differs in case or has surrounding
        // spaces falls to the else branch. Both the account-flow listener and the purchase
        // listener use this table.
        return when (responseCode) {
            "E_PINS_DONT_MATCH" -> -506
            "E_INTERNET_CONNECTION" -> -202
            "E_CHECK_TERMS_REQUIRED" -> -500
            "E_NO_CARD_FOUND" -> -221
            "-100" -> -217
            "4058" -> -222
            "E_MONTH_EMPTY" -> -504
            "E_CARD_NUMBER_EMPTY" -> -502
            "E_YEAR_EMPTY" -> -505
            "E_CARD_NAME_EMPTY" -> -501
            "E_PINS_LENGTH" -> -507
            "E_CARD_NUMBER_INVALID" -> -503
            else -> -220
        }
    }
    //endregion

    //**********************************************************************************************
    //region Public Methods
    override fun makePurchase(
        clientBO: ClientBO?,
        configBO: ConfigBO?,
        orderBO: BaseOrderBO?,
        paymentOptionId: Int,
        total: Long,
        selectedBank: PaymentOptionBO?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        // A card must first be moved into MasterPass only when the config forces OTP and the
        // selected card is not a MasterPass card but doesMasterpassUserBlocked returns true. A
        // null config or a null bank means no move.
        val needMoveCard = configBO != null && configBO.forceOTP && selectedBank != null
                && !selectedBank.isMasterPass && selectedBank.doesMasterpassUserBlocked()

        // MasterPass
        if (paymentOptionId == 1) {
            // The move takes priority over the amount, so a move is requested even when the total
            // is zero.
            if (needMoveCard)
                purchaseCallback.MFSOnMoveCardToMasterpassNeeded(selectedBank?.name)
            else {
                // A total of zero or less never opens the SDK: the dialog is closed and checkout
                // continues with no token.
                if (total <= 0) {
                    purchaseCallback.MFSDismissMasterPassDialog()
                    purchaseCallback.continueToCheckout(null, null, null)
                } else {
                    // The host supplies the purchase token through this lambda. The listener and
                    // the SDK purchase below are created only when the lambda is invoked.
                    purchaseCallback.MFSPaymentTokenNeeded { purchaseToken ->
                        val mMfsCallback: IMfsAction = object : IMfsAction {
                            override fun onCanceled() {
                                purchaseCallback.MFSOnCanceled()
                            }

                            override fun onCompleted(mfsResponse: MfsResponse) {
                                // On success the dialog is closed and the SDK token becomes the
                                // first checkout argument.
                                if (mfsResponse.result) {
                                    purchaseCallback.MFSDismissMasterPassDialog()
                                    purchaseCallback.continueToCheckout(
                                        mfsResponse.token,
                                        null,
                                        null
                                    )
                                } else {
                                    // The dialog is closed only when lastScreen is 0; on any other
                                    // screen it is left open.
                                    if (mfsResponse.lastScreen == 0) {
                                        purchaseCallback.MFSDismissMasterPassDialog()
                                    }
                                    // Purchase failures are logged with an empty alias, while the
                                    // account-flow events carry mAlias.
                                    purchaseCallback.onLogPaymentEvent(
                                        "CLIENT_PURCHASE_FAIL",
                                        "", mfsResponse.responseCode,
                                        mfsResponse.responseDescription
                                    )

                                    val error: Int =
                                        mapMasterPassError(mfsResponse.responseCode)

                                    // As in the flow listener, only -220 is sent as a PromptModel
                                    // with the SDK description; any other code goes through the
                                    // Int overload of onError. Unlike add card, -222 is not
                                    // remapped here.
                                    if (error == -220) {
                                        val dialogBO = DialogBO()
                                        dialogBO.message = mfsResponse.responseDescription
                                        val promptModel =
                                            PromptModel(
                                                -220,
                                                dialogBO,
                                                null
                                            )
                                        purchaseCallback.onError(promptModel)
                                    } else
                                        purchaseCallback.onError(error)
                                }
                            }

                            override fun onFragmentShown(mfsResponse: MfsResponse) {
                                // Each SDK screen is forwarded as lastScreen so the host can show
                                // or update its MasterPass dialog.
                                purchaseCallback.MFSOnNeedMasterpassDialog(mfsResponse.lastScreen)
                            }

                            override fun onShowTermsAndConditions() {

                            }

                            override fun onCheckTermsChanged(z: Boolean) {

                            }

                            override fun onMobileNoEntered(s: String) {

                            }

                            override fun onGetCardType(i: Int) {

                            }

                            override fun onGetFirst6Digits(s: String) {

                            }

                            override fun onShowProgress() {
                                // Progress goes to the purchase callback, not to mFlowCallback, so
                                // a running account flow is not affected.
                                purchaseCallback.MFSOnInProgress()
                            }

                            override fun onCancelInstallment() {

                            }

                            override fun onTimerFinish() {

                            }
                        }

                        try {
                            // Built by joining countryCode and gsm as strings, with no separator
                            // between them.
                            val countryCode: String =
                                clientBO?.countryCode + clientBO?.gsm

                            // total is passed as its plain decimal string with no scaling; for
                            // example, 1250 is sent as "1250".
                            GetirApplication.getInstance()
                                .configureMasterPass(currentMacroMerchantId).Purchase(
                                    mGABaseActivity,
                                    purchaseToken,
                                    mMfsCallback,
                                    countryCode,
                                    total.toString(),
                                    selectedBank?.name,
                                    orderBO?.transactionId,
                                    null
                                )
                        } catch (e: Exception) {
                            // Uses -217, the same code that mapMasterPassError gives for the SDK's
                            // "-100", so the caller cannot tell the two apart.
                            purchaseCallback.onError(-217)
                        }
                    }
                }
            }
        } else
            purchaseCallback.continueToCheckout(null, null, null)
    }

    override fun encryptCardData(
        operatorCode: Int,
        no: String,
        month: String,
        year: String,
        cvv: String,
        publicKey: String,
        cardDataEncryptionCallback: PaymentHelper.CardDataEncryptionCallback
    ) {
        // The card number, month, year and CVV are passed on exactly as received; operatorCode and
        // publicKey are not read.
        cardDataEncryptionCallback.onEncrypted(no,month,year,cvv)
    }

    override fun initAdyenComponents() {
    }

    override fun linkBKMAccount(
        operatorCode: Int,
        token: String,
        isTimeoutBkmPin: Boolean,
        linkAccountCallback: PaymentHelper.LinkAccountCallback
    ) {
    }

    override fun changeBKMCard(ticket: String, isTimeout: Boolean, linkAccountCallback: PaymentHelper.LinkAccountCallback) {
    }


    /**
     * Each outcome is logged first, with cardName as the alias, and then reported once:
     * onCompleted on success, or onError(-508) on failure. Operator codes other than 1 return
     * without calling the callback.
     */
    override fun deleteCard(
        operatorCode: Int,
        token: String,
        clientMSISDN: String,
        cardName: String,
        deleteCardCallback: PaymentHelper.DeleteCardCallback
    ) {
        // MasterPass
        if (operatorCode == 1) {
            try {
                GetirApplication.getInstance()
                    .configureMasterPass(currentMacroMerchantId)
                    .DeleteCard(
                        mGABaseActivity,
                        token,
                        cardName,
                        clientMSISDN,
                        object : IMfsAction {
                            override fun onFragmentShown(mfsResponse: MfsResponse) {

                            }

                            override fun onShowTermsAndConditions() {

                            }

                            override fun onCheckTermsChanged(z: Boolean) {

                            }

                            override fun onMobileNoEntered(s: String) {

                            }

                            override fun onGetCardType(i: Int) {

                            }

                            override fun onGetFirst6Digits(s: String) {

                            }

                            override fun onShowProgress() {
                                // The progress signal is the only screen event this listener
                                // forwards; screen, terms and input events are ignored.
                                deleteCardCallback.onInProgress()
                            }

                            override fun onCompleted(mfsResponse: MfsResponse) {
                                if (mfsResponse.result) {
                                    deleteCardCallback.onLogPaymentEvent(
                                        "CLIENT_DELETE_CARD_SUCCESS",
                                        cardName,
                                        mfsResponse.responseCode,
                                        mfsResponse.responseDescription
                                    )

                                    deleteCardCallback.onCompleted()
                                } else {
                                    deleteCardCallback.onLogPaymentEvent(
                                        "CLIENT_DELETE_CARD_FAIL",
                                        cardName,
                                        mfsResponse.responseCode,
                                        mfsResponse.responseDescription
                                    )

                                    deleteCardCallback.onError(-508)
                                }
                            }

                            // Cancellation is not forwarded to deleteCardCallback.
                            override fun onCanceled() {

                            }

                            override fun onCancelInstallment() {

                            }

                            override fun onTimerFinish() {

                            }
                        }, true
                    )
            } catch (e: Exception) {
                deleteCardCallback.onError(-217)
            }
        }

    }

    override fun start3DSecureFlow(adyenAction: AdyenActionBO, tdsCallback: PaymentHelper.TDSCallback) {

    }

    override fun startPaypalFlow(adyenAction: AdyenActionBO?, tdsCallback: PaymentHelper.TDSCallback?) {

    }

    override fun startIdealFlow(adyenAction: AdyenActionBO?, tdsCallback: PaymentHelper.TDSCallback?) {

    }

    override fun handleIdealResult(deeplinkData: String?) {

    }

    override fun handle3DSecureResult(uri: String) {

    }

    override fun handlePaypalResult(deeplinkData: String?) {

    }

    /**
     * Alias, flow type and callback are stored before any SDK call because mFlowIMfsAction reads
     * them when the SDK reports back. They are stored even for operator codes other than 1, which
     * then start nothing.
     */
    override fun startFlow(
        operatorCode: Int,
        token: String,
        clientMSISDN: String,
        alias: String,
        flowType: Int,
        flowCallback: PaymentHelper.FlowCallback
    ) {
        mAlias = alias
        mFlowType = flowType
        mFlowCallback = flowCallback

        // MasterPass
        if (operatorCode == 1) {
            try {
                // Flow types 2 and 3 log a FLOW_STARTED event before opening the SDK. Types 3 and
                // 4 both call ForgotPassword with the same arguments; they differ only in that
                // event and in the title and result codes the shared listener picks.
                when (flowType) {
                    // add card
                    0 -> {
                        GetirApplication.getInstance()
                            .configureMasterPass(currentMacroMerchantId)
                            .Register(
                                mGABaseActivity,
                                token,
                                clientMSISDN,
                                mFlowIMfsAction,
                                true
                            )
                    }
                    // move card to MasterPass
                    1 -> {
                        GetirApplication.getInstance()
                            .configureMasterPass(currentMacroMerchantId)
                            .AddCardToMasterPass(
                                mGABaseActivity,
                                token,
                                clientMSISDN,
                                mAlias,
                                mFlowIMfsAction,
                                true
                            )
                    }
                    // link account to MasterPass
                    2 -> {
                        mFlowCallback?.onLogPaymentEvent(
                            "CLIENT_LINK_GETIR_TO_MASTERPASS_FLOW_STARTED",
                            alias,
                            "",
                            ""
                        )
                        GetirApplication.getInstance()
                            .configureMasterPass(currentMacroMerchantId)
                            .LinkCardToMasterPass(
                                mGABaseActivity,
                                token,
                                clientMSISDN,
                                mFlowIMfsAction,
                                true
                            )
                    }
                    // recover (unblock) account
                    3 -> {
                        mFlowCallback?.onLogPaymentEvent(
                            "CLIENT_ACCOUNT_UNBLOCK_FLOW_STARTED",
                            alias,
                            "",
                            ""
                        )
                        GetirApplication.getInstance()
                            .configureMasterPass(currentMacroMerchantId)
                            .ForgotPassword(
                                mGABaseActivity,
                                token,
                                clientMSISDN,
                                null,
                                mFlowIMfsAction,
                                true
                            )
                    }
                    // forgot password
                    4 -> {
                        GetirApplication.getInstance()
                            .configureMasterPass(currentMacroMerchantId)
                            .ForgotPassword(
                                mGABaseActivity,
                                token,
                                clientMSISDN,
                                null,
                                mFlowIMfsAction,
                                true
                            )
                    }
                }
            } catch (e: Exception) {
                // An exception while configuring or starting any flow is reported as -217 with no
                // prompt, and no event is logged for it.
                mFlowCallback?.onError(-217, null)
            }
        }
    }

    override fun updateTokenInCurrentFlow(operatorCode: Int, token: String?) {
        // MasterPass
        if (operatorCode == 1) {
            // Replaces the token on the configured MasterPass instance. This call has no
            // try/catch, so an exception here reaches the caller instead of a callback.
            GetirApplication.getInstance().configureMasterPass(currentMacroMerchantId)
                .setToken(token)
        }
    }

    override fun saveCurrentMacroMerchantId(currentMacroMerchantId: String?) {
        // Must be called before any SDK call that should use this merchant id; each later
        // configureMasterPass call reads the stored value.
        this.currentMacroMerchantId = currentMacroMerchantId
    }

    /**
     * Asks MasterPass about the user behind clientMSISDN and returns the raw responseCode and
     * cardStatus for the caller to interpret. Operator codes other than 1 return without a
     * callback.
     */
    override fun checkEndUser(
        operatorCode: Int,
        token: String,
        clientMSISDN: String,
        checkEndUserCallback: PaymentHelper.CheckEndUserCallback
    ) {
        // MasterPass
        if (operatorCode == 1) {
            try {
                GetirApplication.getInstance()
                    .configureMasterPass(currentMacroMerchantId)
                    .CheckMasterPassEndUser(
                        mGABaseActivity, token, clientMSISDN,
                        object : IMfsAction {
                            override fun onFragmentShown(mfsResponse: MfsResponse) {

                            }

                            override fun onShowTermsAndConditions() {

                            }

                            override fun onCheckTermsChanged(z: Boolean) {

                            }

                            override fun onMobileNoEntered(s: String) {

                            }

                            override fun onGetCardType(i: Int) {

                            }

                            override fun onGetFirst6Digits(s: String) {

                            }

                            override fun onShowProgress() {
                                checkEndUserCallback.onInProgress()
                            }

                            override fun onCompleted(mfsResponse: MfsResponse) {
                                // Only failures are logged. Success is reported below without an
                                // event.
                                if (!mfsResponse.result) {
                                    checkEndUserCallback.onLogPaymentEvent(
                                        "CLIENT_CHECK_END_USER_FAIL", "",
                                        mfsResponse.responseCode,
                                        mfsResponse.responseDescription
                                    )
                                }

                                // Only a connection error becomes onError(-202). Every other
                                // result, failed or not, arrives through onCompleted.
                                if (mfsResponse.responseCode == "E_INTERNET_CONNECTION")
                                    checkEndUserCallback.onError(-202)
                                else
                                    checkEndUserCallback.onCompleted(
                                        PaymentHelper.CheckEndUserResponse(
                                            mfsResponse.responseCode,
                                            mfsResponse.cardStatus
                                        )
                                    )
                            }

                            override fun onCanceled() {

                            }

                            override fun onCancelInstallment() {

                            }

                            override fun onTimerFinish() {

                            }
                        }, true
                    )
            } catch (e: Exception) {
                checkEndUserCallback.onError(-217)
            }
        }

    }

    override fun getCards(
        operatorCode: Int,
        token: String,
        clientMSISDN: String,
        getCardsCallback: PaymentHelper.GetCardsCallback
    ) {
        // MasterPass
        if (operatorCode == 1) {
            try {
                GetirApplication.getInstance()
                    .configureMasterPass(currentMacroMerchantId)
                    .GetCards(clientMSISDN,
                        token, { s, wsResponse ->
                            if (wsResponse.responseCode == "E_NO_CARD_FOUND") {
                                // E_NO_CARD_FOUND is only logged. The list built below then
                                // reaches the caller through onCompleted.
                                getCardsCallback.onLogPaymentEvent(
                                    "CLIENT_GET_CARDS_FAIL",
                                    "",
                                    wsResponse.responseCode,
                                    ""
                                )
                            } else if (wsResponse.responseCode == "E_INTERNET_CONNECTION") {
                                getCardsCallback.onLogPaymentEvent(
                                    "CLIENT_GET_CARDS_FAIL",
                                    "",
                                    wsResponse.responseCode,
                                    ""
                                )
                                // A connection error is logged and reported as -202. Execution
                                // then continues, so onCompleted is also called with the cards the
                                // response holds.
                                run { getCardsCallback.onError(-202) }
                            }
                            val optionList: MutableList<PaymentOptionBO> = mutableListOf()

                            // A null cards list leaves optionList empty, so the caller always
                            // receives a list.
                            if (wsResponse.cards != null) {
                                for (bo in wsResponse.cards) {
                                    // Each SDK card is copied field by field into a
                                    // PaymentOptionBO, in the constructor's order, including its
                                    // isMasterPass flag.
                                    optionList.add(
                                        PaymentOptionBO(
                                            bo.cardId, bo.cardName, bo.cardNo, bo.cardStatus,
                                            bo.bankIca, bo.eftCode, bo.loyaltyCode,
                                            bo.productName, bo.isMasterPass
                                        )
                                    )

                                }
                            }

                            // responseCode and cardStatus are passed on unchanged, so the caller
                            // can read codes such as E_NO_CARD_FOUND next to an empty list.
                            getCardsCallback.onCompleted(
                                PaymentHelper.GetCardsResponse(
                                    wsResponse.responseCode,
                                    wsResponse.cardStatus, optionList
                                )
                            )
                        }, true
                    )
            } catch (e: Exception) {
                getCardsCallback.onError(-217)
            }
        }

    }

    override fun isValidCardNumber(operatorCode: Int, cardNumber: String): Boolean {
        // Every number is accepted for every operator code; no length or checksum test is made.
        return true
    }


    /**
     * The body is empty, so writeToCardCallback is not called.
     */
    override fun writeToIstCard(
        istanbulCardWriteCardReturn: IstCardReturnBO,
        writeToCardCallback: PaymentHelper.WriteToCardCallback
    ) {
    }
    //endregion

}
