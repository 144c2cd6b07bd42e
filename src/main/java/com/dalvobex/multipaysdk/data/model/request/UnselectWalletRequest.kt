/*
 * Sends a wallet token with a reference number that, when omitted, is read from the SDK
 * singleton's pay data at construction time.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.MultiPaySdk
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Each new instance gets its own UUID request ID.
 */
@Parcelize
data class UnselectWalletRequest(
    @SerializedName("walletToken")
    var walletToken: String,
    @SerializedName("referenceNumber")
    var referenceNumber: String =  MultiPaySdk.getInstance().getPayData().getReferenceNumber(),
    @SerializedName("requestId")
    var requestId: String = UUID.randomUUID().toString()

) : BaseRequest(), Parcelable
