/*
 * Wraps the payment and wallet API calls for a host app. A VolleyManager is built from the app
 * context and passed, with the environment, into a NetworkManager, which backs the ApiService that
 * every request goes through. Each public call forwards its arguments to ApiService along with a
 * callback. On success, the callback parses the Result's result payload into a typed response and
 * hands chosen fields to the caller's MultiPaySdkListener. On error, it passes the ApiError
 * message and code to listener.onError.
 */
package com.dalvobex.multipaysdk

import android.content.Context

import androidx.annotation.StringRes

import com.google.gson.Gson
import com.dalvobex.multipaysdk.data.api.ApiService
import com.dalvobex.multipaysdk.data.api.NetworkManager
import com.dalvobex.multipaysdk.data.api.VolleyManager
import com.dalvobex.multipaysdk.data.api.callback.NetworkCallback
import com.dalvobex.multipaysdk.data.api.error.ApiError
import com.dalvobex.multipaysdk.data.model.request.TransactionDetail
import com.dalvobex.multipaysdk.data.model.response.ConfirmPaymentResponse
import com.dalvobex.multipaysdk.data.model.response.Result
import com.dalvobex.multipaysdk.data.model.response.RollbackPaymentResponse
import com.dalvobex.multipaysdk.data.model.response.SingleWalletResponse
import com.dalvobex.multipaysdk.data.model.response.UnselectWalletResponse
import com.dalvobex.multipaysdk.data.model.type.Language
import com.dalvobex.multipaysdk.util.Logger
import com.dalvobex.multipaysdk.util.resolveLanguage

class MultiPaySdkComponent(
    val appContext: Context,
    var integrationWalletAppToken: String,
    var integrationPaymentAppToken: String,
    var clientReferenceNo: String,
    val environment: Environment,
    language: Language?,
) {

    /**
     * Kept nullable; reading the language property throws IllegalArgumentException while this is
     * null, so resolveLanguage must yield a value for reads to succeed.
     */
    private var currentLanguage: Language? = resolveLanguage(appContext, language)

    val language: Language
        get() = requireNotNull(currentLanguage)

    /**
     * Passing null here still goes through resolveLanguage, the same way as at construction.
     */
    fun setLanguage(language: Language?) {
        currentLanguage = resolveLanguage(appContext, language)
    }

    /**
     * Property initializers run in declaration order, so this must stay above networkManager,
     * which in turn must stay above apiService.
     */
    val volleyManager = VolleyManager(appContext)

    private val networkManager = NetworkManager(volleyManager, environment)

    val apiService = ApiService(networkManager)

    /**
     * Each access builds a new Gson, so every response parse uses its own instance.
     */
    val gson: Gson
        get() = Gson()

    /**
     * Runs after the property initializers above it and turns Logger.instance off whenever a
     * component is created.
     */
    init {
        Logger.instance.setEnabled(false)
    }

    /**
     * Resolves the string resource through the app context, filling its format placeholders from
     * args in order.
     */
    fun getString (@StringRes resId: Int, vararg args: Any) = appContext.getString(resId, *args)

    fun confirmPayment(
        walletToken: String,
        requestId: String,
        merchantReferenceNumber: String,
        terminalReferenceNumber: String,
        transferReferenceNumber: String,
        transactionDetails: List<TransactionDetail>,
        sign: String,
        listener: MultiPaySdkListener
    ) {
        apiService.confirmPayment(
            walletToken,
            requestId,
            merchantReferenceNumber,
            terminalReferenceNumber,
            transferReferenceNumber,
            transactionDetails,
            sign,
            object : NetworkCallback<Result> {
                override fun onError(error: ApiError) {
                    listener.onError(error.message, error.errorCode)
                }

                override fun onSuccess(response: Result?) {
                    // Only sign and transferServerRefNo from the parsed response reach the
                    // listener.
                    val res = gson.fromJson(response?.result, ConfirmPaymentResponse::class.java)
                    listener.onConfirmSuccess(res.sign, res.transferServerRefNo)
                }
            }
        )
    }


    fun rollbackPayment(
        requestId: String,
        sign: String,
        merchantReferenceNumber: String,
        terminalReferenceNumber: String,
        rollbackReferenceNumber: String,
        reason: Int,
        referenceNumberType: Int,
        referenceNumber: String,
        listener: MultiPaySdkListener
    ) {
        // Arguments are forwarded in the same order as this method's parameters, so ApiService
        // must declare them in that order too.
        apiService.rollbackPayment(requestId, sign, merchantReferenceNumber, terminalReferenceNumber, rollbackReferenceNumber, reason, referenceNumberType, referenceNumber, object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                listener.onError(error.message, error.errorCode)
            }

            override fun onSuccess(response: Result?) {
                // The listener gets only sign and rollbackServerReferenceNumber from the parsed
                // rollback response.
                val res = gson.fromJson(response?.result, RollbackPaymentResponse::class.java)
                listener.onRollbackSuccess(res.sign, res.rollbackServerReferenceNumber)
            }
        })
    }

    fun getSingleWallet(walletToken: String, listener: MultiPaySdkListener) {

        apiService.getSingleWallet(walletToken, object: NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                listener.onError(error.message, error.errorCode)
            }

            override fun onSuccess(response: Result?) {
                val res = gson.fromJson(response?.result, SingleWalletResponse::class.java)
                // Only the wallet field of the parsed response is passed on.
                listener.onWalletLoaded(res.wallet)
            }
        })
    }

    fun unselectWallet(walletToken: String, listener: MultiPaySdkListener) {

        apiService.unselectWallet(walletToken, object: NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                listener.onError(error.message, error.errorCode)
            }

            override fun onSuccess(response: Result?) {
                val res = gson.fromJson(response?.result, UnselectWalletResponse::class.java)
                // Unlike the other calls, the whole parsed response goes to the listener rather
                // than chosen fields.
                listener.onWalletUnselected(res)
            }
        })
    }
}
