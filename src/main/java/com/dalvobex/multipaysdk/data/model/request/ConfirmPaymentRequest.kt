/*
 * Builds the body of a payment-confirmation request, which Gson serializes under the given JSON
 * keys and which can be passed between Android components as a Parcelable. The inherited
 * BaseRequest fields take their language code and app tokens from the SDK config.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike BaseWalletTokenRequest, walletToken here is required and has no default. The data-class
 * equals and copy cover only these seven fields, not the inherited ones.
 */
@Parcelize
data class ConfirmPaymentRequest(
    @SerializedName("walletToken")
    val walletToken: String,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("merchantReferenceNumber")
    val merchantReferenceNumber: String,
    @SerializedName("terminalReferenceNumber")
    val terminalReferenceNumber: String,
    @SerializedName("transferReferenceNumber")
    val transferReferenceNumber: String,
    @SerializedName("transactionDetails")
    val transactionDetails: List<TransactionDetail>,
    @SerializedName("sign")
    val sign: String
) :BaseRequest(), Parcelable
