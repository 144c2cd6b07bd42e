package com.mirovia.turkiye

import android.content.Context

import com.mirovia.AccountAccessCallback
import com.mirovia.AddCardCallback
import com.mirovia.AddUserIdCallback
import com.mirovia.CardValidator
import com.mirovia.CompleteRegistrationCallback
import com.mirovia.DeviceIdGenerator
import com.mirovia.EndpointType
import com.mirovia.ErrorMessageFormatter
import com.mirovia.FailureResult
import com.mirovia.GsonHolder
import com.mirovia.AbstractMarker
import com.mirovia.LinkToMerchantCallback
import com.mirovia.LoanResponseHandler
import com.mirovia.LoanUrlListenerDelegate
import com.mirovia.OtpDependencies
import com.mirovia.PaymentCallback
import com.mirovia.PaymentResultCallback
import com.mirovia.PaymentStatusCallback
import com.mirovia.RecurringOrderCallback
import com.mirovia.RecurringOrderDeleteCallback
import com.mirovia.RecurringOrderStatusCallback
import com.mirovia.RegisterAndPurchaseCallback
import com.mirovia.RemoveCardCallback
import com.mirovia.ResendOtpCallback
import com.mirovia.RsaCipher
import com.mirovia.SdkConstants
import com.mirovia.SharedDependencies
import com.mirovia.SharedInstances
import com.mirovia.Success
import com.mirovia.Transaction3DListenerDelegate
import com.mirovia.UpdateUserIdCallback
import com.mirovia.UpdateUserMsisdnCallback
import com.mirovia.VerifyCallback
import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.enums.Secure3DModel
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.AddUserIdListener
import com.mirovia.turkiye.listener.CompleteRegistrationListener
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.listener.UpdateUserIdListener
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.AddCardRequest
import com.mirovia.turkiye.models.account.AddUserIdRequest
import com.mirovia.turkiye.models.account.CompleteRegistrationRequest
import com.mirovia.turkiye.models.account.LinkToMerchantRequest
import com.mirovia.turkiye.models.account.RecurringOrderDeleteRequest
import com.mirovia.turkiye.models.account.RecurringOrderRegisterRequest
import com.mirovia.turkiye.models.account.RecurringOrderUpdateRequest
import com.mirovia.turkiye.models.account.RemoveCardRequest
import com.mirovia.turkiye.models.account.UpdateUserIdRequest
import com.mirovia.turkiye.models.account.UpdateUserMsisdnRequest
import com.mirovia.turkiye.models.loan.LoanRequest
import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.CustomParameters
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.DirectPaymentRequest
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.PaymentQrRequest
import com.mirovia.turkiye.models.payment.PaymentRequest
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseRequest
import com.mirovia.turkiye.models.payment.Reward
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.models.payment.Terminal
import com.mirovia.turkiye.models.validateflow.ResendOtpRequest
import com.mirovia.turkiye.models.validateflow.VerifyRequest
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.services.NfcServices
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MPWebView
import com.mirovia.turkiye.view.MasterPassTextHelper

import java.util.ArrayList
import java.util.HashMap

/**
 * Constructor arguments are not kept on the instance; init writes them into the companion object.
 * They therefore act as process-wide settings shared by every instance, and the most recently
 * constructed instance wins.
 */
class MasterPass(mId: Long, tGId: String? = null, lan: String? = null, verbose: Boolean? = null, bUrl: String, mSecKey: String? = null) {

    /**
     * Assigns every setting as given, including nulls. An instance built without lan therefore
     * sets language to null instead of keeping the "tr-TR" default, and omitting verbose or
     * mSecKey clears any value set earlier.
     */
    init {
        baseUrl = bUrl
        merchantId = mId
        terminalGroupId = tGId
        language = lan
        logVerbose = verbose
        mSecretKey = mSecKey

        // Init reports itself through Loggable, so any log sink attached there sees the startup
        // and version lines before the first request.
        Loggable.pushLog("Masterpass SDK initialized successfully. 🎉")
        Loggable.pushLog("Masterpass version:  2.4.17")
    }

    /**
     * Static state that every request builder reads. Each method copies merchantId, and the
     * payment and loan methods also copy terminalGroupId, at the moment the request is built, so
     * changing these fields affects later requests only.
     */
    companion object {
        /**
         * Stays null until a MasterPass instance is constructed, since the constructor's bUrl is
         * the only value assigned here.
         */
        var baseUrl: String? = null
        /**
         * The "tr-TR" initial value survives only until the first constructor call, which
         * overwrites it with lan.
         */
        var language: String? = "tr-TR"
        /**
         * Optional hook that accepts a single log line. It is public and mutable, so a caller can
         * attach or replace it at any time.
         */
        var logs: ((String) -> Void)? = null
        var mSecretKey: String? = null
        /**
         * Zero until the constructor runs. Every request model and the accountAccess parameter map
         * read it, so a call made before construction sends merchant id 0 ("0" in the parameter
         * map).
         */
        var merchantId: Long = 0
        var terminalGroupId: String? = null
        /**
         * Holds the bearer token of the most recent call. The setter is private, so only
         * setAuthorizationToken can change it, while other code can still read it. Each call
         * replaces it, which means overlapping calls share whichever token was stored last.
         */
        var tokenAuthorization: String = ""
            private set
        var logVerbose: Boolean? = false
    }

    /**
     * Every public method except readNfc and startLoanUrlValidation calls this first, so the
     * shared token always matches the latest caller's jToken.
     */
    private fun setAuthorizationToken(jToken: String) {
        tokenAuthorization = jToken
    }

    /**
     * Requests account access for the user.
     * @param jToken                    Authentication Bearer token needed for authenticating the user.
     * @param accountAccessRequestListener the listener to notify caller of user details.
     */
    fun accountAccess(
        jToken: String,
        accountKey: String? = null,
        accountKeyType: AccountKeyType? = null,
        userId: String? = null,
        accountAccessRequestListener: AccountAccessRequestListener,
    ) {

        // Stores the token before the request is built, keeping the shared value in step with this
        // call.
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        // Account access is sent as key/value parameters instead of a JSON body. Each missing
        // optional value becomes an empty string rather than being left out. For example, with
        // accountKeyType = null and userId = null, the map holds AccountKeyType = "" and UserId =
        // "", and the other keys are still sent.
        val params: HashMap<String, String> = HashMap()
        params["AccountKey"] = accountKey ?: ""
        params["AccountKeyType"] = accountKeyType?.accountKey ?: ""
        // merchantId is a Long in the companion and must be turned into text for the string map.
        // The default 0 would go out as "0".
        params["MerchantId"] = merchantId.toString()
        params["UserId"] = userId ?: ""
        params["SdkVersion"] = "2.4.17"
        params["SourceChannel"] = "Android"

        // The body argument is null here because the data travels in params. The JSON-based
        // methods below do the reverse and pass null params with a JSON string.
        commonHelper.sendRequest(
            EndpointType.ACCOUNT_ACCESS,
            params,
            null,
            AccountAccessCallback(accountAccessRequestListener)
        )
    }

    /**
     * Registers a card for the account. The card is validated and its sensitive fields encrypted
     * before anything is sent, and a validation failure ends the call through
     * addCardListener.onFailed.
     */
    fun addCard(
        jToken: String,
        accountKey: String? = null,
        accountKeyType: AccountKeyType? = null,
        requestReferenceNumber: String? = null,
        card: MPCard,
        cardAlias: String? = null,
        isMsisdnValidatedByMerchant: Boolean? = null,
        userId: String? = null,
        authenticationMethod: AuthType? = null,
        additionalParams: HashMap<String, String>? = null,
        addCardListener: AddCardListener
    ) {

        setAuthorizationToken(jToken)
        val textHelper = SharedInstances.textHelper

        // Validation runs before encryption, so a rejected card is never encrypted or sent.
        val cardValidation: AbstractMarker = CardValidator.validateCard(card)
        // Failure path: reason is cast to MPError, and the same formatted message is both logged
        // and wrapped in a ServiceError for the listener. The listener is called synchronously on
        // the caller's thread in this case, unlike the network path.
        if (cardValidation is FailureResult) {
            Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(cardValidation.reason as MPError, ""))
            val error = cardValidation.reason as MPError
            addCardListener.onFailed(ServiceError(error, ErrorMessageFormatter.formatErrorMessage(error, "")))
        } else {
            // The card number is read out of the MPCard's text holder as plain text and then
            // encrypted with the RSA public key, so only the ciphertext reaches the request model.
            val encryptedCardNo = RsaCipher.encryptWithPublicKey(textHelper.getText(card.cardNo))
            // CVV is optional. A null cvv stays null in the request, and only a present value is
            // encrypted.
            val encryptedCvv =
                card.cvv?.let { RsaCipher.encryptWithPublicKey(textHelper.getText(it)) }

            // AccountKeyType and AuthType enums are reduced to their accountKey and authName
            // strings, and the optional fields stay null when not given. Whether Gson then omits
            // those nulls depends on how GsonHolder.gson is configured.
            val logRequest = AddCardRequest(
                merchantId = merchantId,
                requestReferenceNumber = requestReferenceNumber,
                accountKey = accountKey,
                accountKeyType = accountKeyType?.accountKey,
                cardNumber = encryptedCardNo,
                expiryDate = card.getDate(),
                cvv = encryptedCvv,
                accountAliasName = cardAlias,
                cardHolderName = card.getCardHolder(),
                userId = userId,
                sourceChannel = "Android",
                deviceFingerPrint = DeviceIdGenerator.generateDeviceId(),
                isMsisdnValidatedByMerchant = isMsisdnValidatedByMerchant,
                authenticationMethod = authenticationMethod?.authName,
                additionalParams = additionalParams,
            )
            // The model is turned into JSON here, and that string becomes the request body below.
            val request = GsonHolder.gson.toJson(logRequest)
            logRequest.toString()

            // Passes no parameter map, only the JSON body, and AddCardCallback adapts the backend
            // result to addCardListener.
            GsonHolder.commonHelper.sendRequest(
                EndpointType.ADD_CARD,
                null,
                request,
                AddCardCallback(addCardListener)
            )
        }
    }

    /**
     * Adds a new user id alongside the current one for an account. This is a plain JSON request
     * with no validation step, so nulls are passed through as they are.
     */
    fun addUserId(
        jToken: String,
        accountKey: String? = null,
        currentUserId: String? = null,
        newUserId: String? = null,
        addUserIdListener: AddUserIdListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        // The model carries only identifiers plus merchantId and the fixed "Android" source
        // channel. Unlike the card methods, no device fingerprint is included.
        val model = AddUserIdRequest(
            accountKey = accountKey,
            merchantId = merchantId,
            currentUserId = currentUserId,
            newUserId = newUserId,
            sourceChannel = "Android"
        )
        val request = GsonHolder.gson.toJson(model)

        commonHelper.sendRequest(
            EndpointType.ADD_USER_ID,
            null,
            request,
            AddUserIdCallback(addUserIdListener)
        )
    }

    /**
     * Finishes a registration using the transaction reference stored in SdkConstants.txnRef, which
     * is sent as the token. There is no empty-token check here, unlike resendOtp and verify.
     */
    fun completeRegistration(
        jToken: String,
        accountKey: String? = null,
        accountAliasName: String? = null,
        isMsisdnValidatedByMerchant: Boolean? = null,
        completeRegistrationListener: CompleteRegistrationListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        // txnRef is read once, when the model is built, so a later change to SdkConstants does not
        // affect this request.
        val model = CompleteRegistrationRequest(
            merchantId = merchantId,
            accountKey = accountKey,
            accountAliasName = accountAliasName,
            sourceChannel = "Android",
            isMsisdnValidatedByMerchant = isMsisdnValidatedByMerchant,
            token = SdkConstants.txnRef,
        )

        // A local helper wraps the send and is called once directly below. Serialization happens
        // inside it, on the model passed in.
        fun completeRegistrationApi(completeRegistrationRequest: CompleteRegistrationRequest) {
            commonHelper.sendRequest(
                EndpointType.COMPLETE_REGISTRATION,
                null,
                GsonHolder.gson.toJson(completeRegistrationRequest),
                CompleteRegistrationCallback(completeRegistrationListener)
            )
        }

        completeRegistrationApi(model)
    }


    /**
    Sends a credit loan url request.

     @param jToken The JWT token.
     @param accessToken The access token.
     @param accountKey The account key.
     @param acquirerIcaNumber The ICA number of the acquirer.
     @param amount The loan amount.
     @param basket The loan basket.
     @param billDetails The bill details.
     @param buyerDetails The buyer details.
     @param campaingCode The campaign code.
     @param currencyCode The currency code.
     @param cvc The CVC.
     @param deliveryDetails The delivery details.
     @param isMsisdnValidatedByMerchant Whether the MSISDN is validated by the merchant.
     @param loanIssuerIcaNumber The ICA number of the loan issuer.
     @param mokaSubDealerDetails The Moka sub-dealer details.
     @param orderDetails The order details.
     @param orderNo The order number.
     @param orderProductsDetails The order products details.
     @param otherDetails The other details.
     @param requestReferenceNo The request reference number.
     @param subMerchant The sub-merchant.
     @param terminal The terminal.
     @param userId The user ID.
     @param additionalParams The additional parameters.
     @param loanUrlResponseListener The loan URL response listener.
     */
    fun creditLoanUrl(
        jToken: String,
        accessToken: String? = null,
        accountKey: String? = null,
        acquirerIcaNumber: String? = null,
        amount: String? = null,
        basket: String? = null,
        billDetails: BillDetails? = null,
        buyerDetails: BuyerDetails? = null,
        campaingCode: String? = null,
        currencyCode: MPCurrencyCode,
        cvc: MPText? = null,
        deliveryDetails: DeliveryDetails? = null,
        isMsisdnValidatedByMerchant: Boolean = false,
        loanIssuerIcaNumber: String? = null,
        mokaSubDealerDetails: MokaSubDealerDetails? = null,
        orderDetails: OrderDetails? = null,
        orderNo: String? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        otherDetails: OtherDetails? = null,
        requestReferenceNo: String? = null,
        subMerchant: SubMerchant? = null,
        terminal: Terminal? = null,
        userId: String? = null,
        additionalParams: HashMap<String, String>? = null,
        loanUrlResponseListener: LoanUrlResponseListener,
    ) {

        // The token is stored, but the request itself goes through SharedInstances rather than
        // GsonHolder or SharedDependencies.
        setAuthorizationToken(jToken)

        val commonHelper = SharedInstances.commonHelper
        // Only a supplied cvc is read through the shared text helper and RSA-encrypted. When cvc
        // is null, the loan request carries a null cvc.
        val encryptedCvvNumber: String? =
            cvc?.let { SharedInstances.cipher.encryptWithPublicKey(SharedInstances.textHelper.getText(it)) }

        // currencyCode is required and is sent as its enum constant name.
        // isMsisdnValidatedByMerchant defaults to false here rather than null, so the flag is
        // always present in the model. terminalGroupId comes from the companion rather than from
        // an argument.
        val loanRequest = LoanRequest(
            accessToken = accessToken,
            accountKey = accountKey,
            acquirerIcaNumber = acquirerIcaNumber,
            amount = amount,
            basket = basket,
            billDetails = billDetails,
            buyerDetails = buyerDetails,
            campaingCode = campaingCode,
            currencyCode = currencyCode.name,
            cvc = encryptedCvvNumber,
            deliveryDetails = deliveryDetails,
            isMsisdnValidatedByMerchant = isMsisdnValidatedByMerchant,
            loanIssuerIcaNumber = loanIssuerIcaNumber,
            merchantId = merchantId,
            mokaSubDealerDetails = mokaSubDealerDetails,
            orderDetails = orderDetails,
            orderNo = orderNo,
            orderProductsDetails = orderProductsDetails,
            otherDetails = otherDetails,
            requestReferenceNo = requestReferenceNo,
            sourceChannel = "Android",
            subMerchant = subMerchant,
            terminal = terminal,
            terminalGroupId = terminalGroupId,
            userId = userId,
            additionalParams = additionalParams
        )

        // LoanResponseHandler receives the backend reply for loanUrlResponseListener. The URL it
        // yields can then be opened with startLoanUrlValidation.
        SharedInstances.commonHelper.sendRequest(
            EndpointType.CREDIT_LOAN_URL,
            null,
            SharedInstances.gson.toJson(loanRequest),
            LoanResponseHandler(loanUrlResponseListener)
        )

    }

    /**
     * Pays with full card data instead of a stored card. Only a non-null card leads to validation,
     * encryption and a request.
     */
    fun directPayment(
        jToken: String,
        requestReferenceNo: String? = null,
        card: MPCard? = null,
        cardAlias: String? = null,
        accountKey: String? = null,
        amount: String? = null,
        orderNo: String? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        acquirerIcaNumber: String? = null,
        installmentCount: Int? = null,
        subMerchant: SubMerchant? = null,
        rewardList: ArrayList<Reward>? = null,
        orderDetails: OrderDetails? = null,
        authenticationMethod: AuthType? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        additionalParams: HashMap<String, String>? = null,
        directPaymentListener: PaymentResponseListener
    ) {

        setAuthorizationToken(jToken)
        val commonHelper = SharedDependencies.commonHelper

        // Card validation, encryption and the request all happen inside this branch, so every
        // later step depends on a card being supplied.
        if (card != null) {
            val cardValidation: AbstractMarker = CardValidator.validateCard(card)
            // A validation failure is reported through directPaymentListener.onFailed, and no
            // payment request is built.
            if (cardValidation is FailureResult) {
                Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(cardValidation.reason as MPError, ""))
                val error = cardValidation.reason as MPError
                directPaymentListener.onFailed(
                    ServiceError(
                        error,
                        ErrorMessageFormatter.formatErrorMessage(error, "")
                    )
                )
            } else {
                // The card number is extracted as plain text via the shared text helper and
                // RSA-encrypted. Only the ciphertext goes into the request.
                val encryptedCardNumber =
                    SharedDependencies.cipher.encryptWithPublicKey(
                        SharedDependencies.textHelper.getText(card.cardNo)
                    )

                // CVV is encrypted only when the card carries one. Otherwise cvc stays null.
                val encryptedCvvNumber =
                    card.cvv?.let {
                        SharedDependencies.cipher.encryptWithPublicKey(
                            SharedDependencies.textHelper.getText(
                                it
                            )
                        )
                    }
                // Enum arguments are flattened to strings: currency and 3-D Secure model use their
                // constant names, paymentType uses its type field and authenticationMethod uses
                // authName. A fresh device fingerprint is generated for each payment.
                val directPaymentRequest = DirectPaymentRequest(
                    merchantId = merchantId,
                    requestReferenceNo = requestReferenceNo,
                    cvc = encryptedCvvNumber,
                    cardNumber = encryptedCardNumber,
                    cardAlias = cardAlias,
                    cardHolderName = card.cardHolder,
                    expiryDate = card.date,
                    accountKey = accountKey,
                    amount = amount,
                    orderNo = orderNo,
                    terminalGroupId = terminalGroupId,
                    currencyCode = currencyCode?.name,
                    paymentType = paymentType?.type,
                    acquirerIcaNumber = acquirerIcaNumber,
                    installmentCount = installmentCount,
                    sourceChannel = "Android",
                    subMerchant = subMerchant,
                    rewardList = rewardList,
                    orderDetails = orderDetails,
                    authenticationMethod = authenticationMethod?.authName,
                    deviceFingerprint = DeviceIdGenerator.generateDeviceId(),
                    orderProductsDetails = orderProductsDetails,
                    buyerDetails = buyerDetails,
                    billDetails = billDetails,
                    deliveryDetails = deliveryDetails,
                    otherDetails = otherDetails,
                    secure3DModel = secure3DModel?.name,
                    terminal = terminal,
                    customParameters = customParameters,
                    additionalParams = additionalParams
                )

                // PaymentCallback adapts the reply to the same listener type used by payment and
                // qrPayment, each of which uses a different callback class.
                SharedDependencies.commonHelper.sendRequest(
                    EndpointType.DIRECT_PAYMENT,
                    null,
                    SharedDependencies.gson.toJson(directPaymentRequest),
                    PaymentCallback(directPaymentListener)
                )
            }
        }
    }

    /**
     * Links an account to the configured merchant. Only accountKey, merchantId and the source
     * channel are sent.
     */
    fun linkToMerchant(
        jToken: String,
        accountKey: String? = null,
        linkToMerchantListener: LinkToMerchantListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        val model = LinkToMerchantRequest(
            accountKey = accountKey,
            merchantId = merchantId,
            sourceChannel = "Android"
        )
        val request = GsonHolder.gson.toJson(model)

        commonHelper.sendRequest(
            EndpointType.LINK_TO_MERCHANT,
            null,
            request,
            LinkToMerchantCallback(linkToMerchantListener)
        )
    }

    /**
     * Pays without sending any card number. The card is identified by cardAlias and accountKey,
     * and only the optional CVV is encrypted.
     */
    fun payment(
        jToken: String,
        requestReferenceNo: String? = null,
        cvv: MPText?,
        cardAlias: String? = null,
        accountKey: String? = null,
        amount: String? = null,
        orderNo: String? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        acquirerIcaNumber: String? = null,
        installmentCount: Int? = null,
        subMerchant: SubMerchant? = null,
        rewardList: ArrayList<Reward>? = null,
        orderDetails: OrderDetails? = null,
        authenticationMethod: AuthType? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        mokaSubDealerDetails: MokaSubDealerDetails? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        additionalParams: HashMap<String, String>? = null,
        paymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = SharedDependencies.commonHelper

        // A null cvv yields a null cvc. Otherwise the text is extracted and RSA-encrypted as in
        // the card-based methods.
        val encryptedCvvNumber: String? =
            cvv?.let {
                SharedDependencies.cipher.encryptWithPublicKey(
                    SharedDependencies.textHelper.getText(it)
                )
            }

        // Carries the same order, buyer, bill and delivery structures as directPayment, plus
        // mokaSubDealerDetails, while the card number and expiry fields are absent.
        val model = PaymentRequest(
            merchantId = merchantId,
            requestReferenceNo = requestReferenceNo,
            cvc = encryptedCvvNumber,
            cardAlias = cardAlias,
            accountKey = accountKey,
            amount = amount,
            orderNo = orderNo,
            terminalGroupId = terminalGroupId,
            currencyCode = currencyCode?.name,
            paymentType = paymentType?.type,
            acquirerIcaNumber = acquirerIcaNumber,
            installmentCount = installmentCount,
            sourceChannel = "Android",
            subMerchant = subMerchant,
            rewardList = rewardList,
            orderDetails = orderDetails,
            authenticationMethod = authenticationMethod?.authName,
            deviceFingerprint = DeviceIdGenerator.generateDeviceId(),
            orderProductsDetails = orderProductsDetails,
            buyerDetails = buyerDetails,
            billDetails = billDetails,
            deliveryDetails = deliveryDetails,
            otherDetails = otherDetails,
            secure3DModel = secure3DModel?.name,
            mokaSubDealerDetails = mokaSubDealerDetails,
            terminal = terminal,
            customParameters = customParameters,
            additionalParams = additionalParams
        )

        // Uses PaymentStatusCallback, whereas directPayment and qrPayment wrap their listeners in
        // other callback classes.
        SharedDependencies.commonHelper.sendRequest(
            EndpointType.PAYMENT,
            null,
            SharedDependencies.gson.toJson(model),
            PaymentStatusCallback(paymentListener)
        )

    }

    /**
     * Sends a QR payment. merchantIdQR is a separate value from the companion merchantId, and both
     * are sent.
     */
    fun qrPayment(
        jToken: String,
        requestReferenceNo: String? = null,
        cvv: MPText?,
        cardAlias: String? = null,
        accountKey: String? = null,
        amount: String? = null,
        orderId: String? = null,
        merchantName: String? = null,
        merchantCity: String? = null,
        mcc: Int? = null,
        merchantIdQR: Int? = null,
        currencyCode: MPCurrencyCode? = null,
        pointAmount: String? = null,
        installmentCount: Int? = null,
        channelCode: Int? = null,
        acquirerId: String? = null,
        userId: String? = null,
        additionalParams: HashMap<String, String>? = null,
        paymentListener: PaymentResponseListener
    ) {

        setAuthorizationToken(jToken)
        val commonHelper = SharedDependencies.commonHelper

        // CVV handling matches payment: encrypted when given, null otherwise.
        val encryptedCvvNumber: String? =
            cvv?.let {
                SharedDependencies.cipher.encryptWithPublicKey(
                    SharedDependencies.textHelper.getText(it)
                )
            }

        // Arguments are passed by position, except additionalParams. Their order must match
        // PaymentQrRequest's constructor exactly. Several neighbouring arguments share a type
        // (String? or Int?), so swapping two of them would still compile but put values in the
        // wrong fields, for example amount and orderId, or mcc and merchantIdQR.
        val model = PaymentQrRequest(
            currencyCode?.name,
            encryptedCvvNumber,
            accountKey,
            cardAlias,
            amount,
            orderId,
            requestReferenceNo,
            installmentCount,
            pointAmount,
            merchantName,
            merchantCity,
            "Android",
            mcc,
            merchantIdQR,
            channelCode,
            acquirerId,
            merchantId,
            userId,
            additionalParams = additionalParams,
        )

        // PaymentResultCallback turns the QR payment reply into calls on paymentListener.
        SharedDependencies.commonHelper.sendRequest(
            EndpointType.QR_PAYMENT,
            null,
            SharedDependencies.gson.toJson(model),
            PaymentResultCallback(paymentListener)
        )

    }

    /**
     * NFC reading is handed entirely to NfcServices with the caller's Context. No token is stored
     * and no request is built here.
     */
    fun readNfc(context: Context, mpNfcListener: MpNfcListener){
        NfcServices.nfcMasterpass(context, mpNfcListener)
    }

    /**
     * Deletes a recurring order. The enum arguments are reduced to strings, and a device
     * fingerprint is generated for the request.
     */
    fun recurringOrderDelete(
        jToken: String,
        accountChangedEventName: AccountChangeKind? = null,
        accountKey: String? = null,
        authenticationMethod: AuthType? = null,
        cardAlias: String? = null,
        productId: String? = null,
        requestReferenceNumber: String? = null,
        recurringOrderDeleteListener: RecurringOrderDeleteListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        // accountChangedEventName is sent as the enum constant name, while authenticationMethod
        // uses its authName field.
        val model = RecurringOrderDeleteRequest(
            accountChangedEventName = accountChangedEventName?.name,
            accountKey = accountKey,
            authenticationMethod = authenticationMethod?.authName,
            cardAlias = cardAlias,
            deviceFingerPrint = DeviceIdGenerator.generateDeviceId(),
            merchantId = merchantId,
            productId = productId,
            requestReferenceNumber = requestReferenceNumber,
            sourceChannel = "Android"
        )

        // A local helper serializes and sends the model, and it is called once below.
        fun recurringOrderDeleteApi(recurringOrderDeleteRequest: RecurringOrderDeleteRequest) {
            commonHelper.sendRequest(
                EndpointType.RECURRING_ORDER_DELETE,
                null,
                GsonHolder.gson.toJson(recurringOrderDeleteRequest),
                RecurringOrderDeleteCallback(recurringOrderDeleteListener)
            )
        }

        recurringOrderDeleteApi(model)
    }

    /**
     * Registers a recurring order. The request includes a device fingerprint and the
     * authentication method, and the reply is handled by RecurringOrderCallback.
     */
    fun recurringOrderRegister(
        jToken: String,
        accountKey: String? = null,
        cardAlias: String? = null,
        productId: String? = null,
        amountLimit: String? = null,
        expireDate: String? = null,
        authenticationMethod: AuthType? = null,
        requestReferenceNumber: String? = null,
        recurringOrderListener: RecurringOrderListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        // amountLimit and expireDate are passed as caller-formatted strings without any checking
        // in this class.
        val model = RecurringOrderRegisterRequest(
            accountKey = accountKey,
            cardAlias = cardAlias,
            merchantId = merchantId,
            productId = productId,
            amountLimit = amountLimit,
            expireDate = expireDate,
            sourceChannel = "Android",
            deviceFingerPrint = DeviceIdGenerator.generateDeviceId(),
            authenticationMethod = authenticationMethod?.authName,
            requestReferenceNumber = requestReferenceNumber
        )

        val request = GsonHolder.gson.toJson(model)
        commonHelper.sendRequest(
            EndpointType.RECURRING_ORDER_REGISTER,
            null,
            request,
            RecurringOrderCallback(recurringOrderListener)
        )
    }

    /**
     * Updates a recurring order. Unlike register, it sends no device fingerprint or authentication
     * method, and it wraps the same listener type in RecurringOrderStatusCallback instead.
     */
    fun recurringOrderUpdate(
        jToken: String,
        accountKey: String? = null,
        amountLimit: String? = null,
        cardAlias: String? = null,
        expireDate: String? = null,
        productId: String? = null,
        requestReferenceNumber: String? = null,
        recurringOrderListener: RecurringOrderListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        val model = RecurringOrderUpdateRequest(
            accountKey = accountKey,
            amountLimit = amountLimit,
            cardAlias = cardAlias,
            expireDate = expireDate,
            merchantId = merchantId,
            productId = productId,
            requestReferenceNumber = requestReferenceNumber,
            sourceChannel = "Android",
        )

        val request = GsonHolder.gson.toJson(model)
        commonHelper.sendRequest(
            EndpointType.RECURRING_ORDER_UPDATE,
            null,
            request,
            RecurringOrderStatusCallback(recurringOrderListener)
        )
    }

    /**
     * Adds a card and pays in one request. Only a non-null card is validated, encrypted and sent.
     */
    fun registerAndPurchase(
        jToken: String,
        card: MPCard? = null,
        cardAlias: String? = null,
        userId: String? = null,
        requestReferenceNo: String? = null,
        amount: String? = null,
        orderNo: String? = null,
        accountKey: String? = null,
        orderDetails: OrderDetails? = null,
        accountKeyType: String? = null,
        installmentCount: Int? = null,
        currencyCode: MPCurrencyCode? = null,
        paymentType: PaymentType? = null,
        acquirerIcaNumber: String? = null,
        authenticationMethod: AuthType? = null,
        isMsisdnValidatedByMerchant: Boolean? = null,
        rewardList: ArrayList<Reward>? = null,
        subMerchant: SubMerchant? = null,
        orderProductsDetails: OrderProductsDetails? = null,
        buyerDetails: BuyerDetails? = null,
        billDetails: BillDetails? = null,
        deliveryDetails: DeliveryDetails? = null,
        otherDetails: OtherDetails? = null,
        secure3DModel: Secure3DModel? = null,
        terminal: Terminal? = null,
        customParameters: CustomParameters? = null,
        additionalParams: HashMap<String, String>? = null,
        initRegisterAndPurchaseListener: InitRegisterAndPurchaseListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = SharedDependencies.commonHelper

        // All work sits in this branch, as in directPayment.
        if (card != null) {
            val cardValidation: AbstractMarker = CardValidator.validateCard(card)
            // A validation failure is reported through initRegisterAndPurchaseListener.onFailed,
            // and no request is sent.
            if (cardValidation is FailureResult) {
                Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(cardValidation.reason as MPError, ""))
                val error = cardValidation.reason as MPError
                initRegisterAndPurchaseListener.onFailed(
                    ServiceError(
                        error, ErrorMessageFormatter.formatErrorMessage(error, "")
                    )
                )
            } else {
                // The card number and the optional CVV are extracted and RSA-encrypted before the
                // request model is built.
                val encryptedCardNumber = SharedDependencies.cipher.encryptWithPublicKey(
                        SharedDependencies.textHelper.getText(card.cardNo)
                    )

                val encryptedCvvNumber =
                    card.cvv?.let {
                        SharedDependencies.cipher.encryptWithPublicKey(
                            SharedDependencies.textHelper.getText(it)
                        )
                    }

                // userId is sent as merchantUserId, and accountKeyType is passed as the caller's
                // raw string here, whereas addCard converts an AccountKeyType enum.
                val registerAndPurchaseRequest = RegisterAndPurchaseRequest(
                    merchantId = merchantId,
                    merchantUserId = userId,
                    requestReferenceNo = requestReferenceNo,
                    cvc = encryptedCvvNumber,
                    cardNumber = encryptedCardNumber,
                    cardAlias = cardAlias,
                    cardHolderName = card.cardHolder,
                    expiryDate = card.date,
                    accountKey = accountKey,
                    accountKeyType = accountKeyType,
                    amount = amount,
                    orderNo = orderNo,
                    terminalGroupId = terminalGroupId,
                    currencyCode = currencyCode?.name,
                    paymentType = paymentType?.type,
                    acquirerIcaNumber = acquirerIcaNumber,
                    installmentCount = installmentCount,
                    sourceChannel = "Android",
                    subMerchant = subMerchant,
                    rewardList = rewardList,
                    orderDetails = orderDetails,
                    authenticationMethod = authenticationMethod?.authName,
                    deviceFingerPrint = DeviceIdGenerator.generateDeviceId(),
                    orderProductsDetails = orderProductsDetails,
                    buyerDetails = buyerDetails,
                    billDetails = billDetails,
                    deliveryDetails = deliveryDetails,
                    otherDetails = otherDetails,
                    secure3DModel = secure3DModel?.name,
                    terminal = terminal,
                    isMsisdnValidatedByMerchant = isMsisdnValidatedByMerchant,
                    customParameters = customParameters,
                    additionalParams = additionalParams,
                )

                // RegisterAndPurchaseCallback delivers the combined registration-and-payment
                // result to the listener.
                SharedDependencies.commonHelper.sendRequest(
                    EndpointType.REGISTER_AND_PURCHASE,
                    null,
                    SharedDependencies.gson.toJson(registerAndPurchaseRequest),
                    RegisterAndPurchaseCallback(initRegisterAndPurchaseListener)
                )
            }
        }

    }

    /**
     * Removes a card identified by accountKey and cardAlias. No card data or encryption is
     * involved.
     */
    fun removeCard(
        jToken: String,
        accountKey: String? = null,
        cardAlias: String? = null,
        removeCardListener: RemoveCardListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        val model = RemoveCardRequest(
            merchantId = merchantId,
            accountKey = accountKey,
            cardAlias = cardAlias,
            sourceChannel = "Android"
        )

        val request = GsonHolder.gson.toJson(model)
        commonHelper.sendRequest(
            EndpointType.REMOVE_CARD,
            null,
            request,
            RemoveCardCallback(removeCardListener)
        )
    }

    /**
     * Asks for a new OTP for the current transaction. It relies on SdkConstants.txnRef and uses
     * the OtpDependencies helper and Gson instance rather than the shared payment ones.
     */
    fun resendOtp(jToken: String, resendOtpListener: ResendOtpListener) {
        setAuthorizationToken(jToken)
        val commonHelper = OtpDependencies.commonHelper
        // Reads the transaction reference once, and the same value is both checked and sent.
        val token = SdkConstants.txnRef

        // The stored token must not be empty
        val tokenValidation: AbstractMarker =
            if (token.length == 0) FailureResult(MPError.TokenIsEmpty) else Success()

        // An empty reference fails with TokenIsEmpty: the formatted message is logged and passed
        // to the listener, and the return stops before any request is built.
        if (tokenValidation is FailureResult) {
            Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(tokenValidation.reason as MPError, ""))
            val error = tokenValidation.reason as MPError
            resendOtpListener.onFailed(ServiceError(error, ErrorMessageFormatter.formatErrorMessage(error, "")))
            return
        }

        // The request carries only merchantId and the transaction reference.
        val model = ResendOtpRequest(merchantId = merchantId, token = token)

        // A local helper sends the request through the OTP helper and is called once below.
        fun getResendOtpApi(otpRequest: ResendOtpRequest) {
            commonHelper.sendRequest(
                EndpointType.RESEND_OTP,
                null,
                OtpDependencies.gson.toJson(otpRequest),
                ResendOtpCallback(resendOtpListener)
            )
        }
        getResendOtpApi(model)
    }

    /**
     * Sends no request itself. It stores the token and lets the MPWebView load the 3-D Secure
     * flow, and the delegate wraps transaction3DListener to receive the outcome.
     */
    fun start3DValidation(jToken: String, mpWebView: MPWebView, returnUrl: String? = null, transaction3DListener: Transaction3DListener) {
        setAuthorizationToken(jToken)
        val commonHelper = SharedDependencies.commonHelper

        // returnUrl may be null here, and the web view decides how to handle that.
        mpWebView.loadUrl(
            returnUrl = returnUrl,
            callback = Transaction3DListenerDelegate(transaction3DListener)
        )
    }

    /**
     * Unlike start3DValidation, this does not store jToken in tokenAuthorization. The token is
     * passed straight to the web view together with the required returnUrl.
     */
    fun startLoanUrlValidation(
        jToken: String,
        returnUrl: String,
        mpWebView: MPWebView,
        loanUrlListener: LoanUrlListener,
    ) {
        val commonHelper = SharedInstances.commonHelper

        // LoanUrlListenerDelegate adapts the web view's callbacks to loanUrlListener.
        mpWebView.loadUrl(
            jToken = jToken,
            returnUrl = returnUrl,
            callback = LoanUrlListenerDelegate(loanUrlListener)
        )

    }

    /**
     * Replaces the current user id with newUserId. It is structurally the same as addUserId but
     * uses the UPDATE_USER_ID endpoint and its own callback.
     */
    fun updateUserId(
        jToken: String,
        accountKey: String? = null,
        currentUserId: String? = null,
        newUserId: String? = null,
        updateUserIdListener: UpdateUserIdListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        val model = UpdateUserIdRequest(
            accountKey = accountKey,
            merchantId = merchantId,
            currentUserId = currentUserId,
            newUserId = newUserId,
            sourceChannel = "Android"
        )

        // A local helper serializes the model and sends it. It is called once right after its
        // definition.
        fun updateUserIdApi(uuiRequest: UpdateUserIdRequest) {
            commonHelper.sendRequest(
                EndpointType.UPDATE_USER_ID,
                null,
                GsonHolder.gson.toJson(uuiRequest),
                UpdateUserIdCallback(updateUserIdListener)
            )
        }
        updateUserIdApi(model)
    }

    /**
     * Changes the phone number (MSISDN) on an account. The new number is sent as given, with no
     * format check here.
     */
    fun updateUserMsisdn(
        jToken: String,
        newMsisdn: String? = null,
        accountKey: String? = null,
        updateUserMsisdnListener: UpdateUserMsisdnListener
    ) {
        setAuthorizationToken(jToken)
        val commonHelper = GsonHolder.commonHelper

        val model = UpdateUserMsisdnRequest(
            accountKey = accountKey,
            newMsisdn = newMsisdn,
            merchantId = merchantId,
            sourceChannel = "Android"
        )

        val request = GsonHolder.gson.toJson(model)
        commonHelper.sendRequest(
            EndpointType.UPDATE_USER_MSISDN,
            null,
            request,
            UpdateUserMsisdnCallback(updateUserMsisdnListener)
        )
    }

    /**
     * Verifies an OTP for the current transaction. It fails early if the stored transaction
     * reference is empty or the OTP field is not acceptable, and otherwise sends the plain code
     * with the reference.
     */
    fun verify(jToken: String, otpCode: MPText, verifyListener: VerifyListener) {

        setAuthorizationToken(jToken)
        val commonHelper = OtpDependencies.commonHelper
        // The same txnRef value is checked for emptiness and later placed in the request.
        val token = SdkConstants.txnRef

        // The stored token must not be empty
        val tokenValidation: AbstractMarker =
            if (token.length == 0) FailureResult(MPError.TokenIsEmpty) else Success()

        // An empty reference fails with TokenIsEmpty, and the OTP field is not checked in that
        // case.
        if (tokenValidation is FailureResult) {
            Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(tokenValidation.reason as MPError, ""))
            val error = tokenValidation.reason as MPError
            verifyListener.onFailed(ServiceError(error, ErrorMessageFormatter.formatErrorMessage(error, "")))
            return
        }

        // Checks run in order, and the first failure wins. The runtime class must be exactly
        // MPText, so a subclass fails with NotMPTextField. Next the type must be OTP or RTA,
        // otherwise WrongEditTextType. Finally validate() must pass, otherwise WrongOtpFormat. For
        // example, an MPText of type OTP whose validate() returns false yields WrongOtpFormat.
        val listenerReturn: AbstractMarker =
            if (otpCode.javaClass != MPText::class.java) {
                FailureResult(MPError.NotMPTextField)
            } else if ((otpCode.type == MPTextType.OTP || otpCode.type == MPTextType.RTA))
                if (otpCode.validate()) {
                    Success()
                } else {
                    FailureResult(MPError.WrongOtpFormat)
                }
            else {
                FailureResult(MPError.WrongEditTextType)
            }

        if (listenerReturn is FailureResult) {
            // Here the enum's toString is logged rather than the formatted message, although the
            // listener still receives the formatted text.
            Loggable.pushLog((listenerReturn.reason as MPError).toString())
            val error = listenerReturn.reason as MPError
            verifyListener.onFailed(
                ServiceError(
                    error, ErrorMessageFormatter.formatErrorMessage(error, "")
                    )
                )
            return
        }

        // The OTP is read out of the MPText as plain text by a new MasterPassTextHelper and sent
        // unencrypted, unlike the CVV and card number in other methods.
        val model = VerifyRequest(
            otpCode = otpCode.let {
                MasterPassTextHelper().getText(it)
            },
            token = token
        )

        fun verifyOtpCodeAPI(verifyRequest: VerifyRequest) {
            // Writes the session token into the VERIFY endpoint's shared config right before
            // sending. Because the config object belongs to the enum constant, the value stays
            // there for later VERIFY calls until it is overwritten.
            EndpointType.VERIFY.config.token = SdkConstants.sessionToken
            commonHelper.sendRequest(
                EndpointType.VERIFY,
                null,
                OtpDependencies.gson.toJson(verifyRequest),
                VerifyCallback(verifyListener)
            )
        }

        // The helper is called once, so each verify call sends exactly one request unless it
        // returned early above.
        verifyOtpCodeAPI(model)
    }
}
