/*
 * Holds a wallet token with a reference number read from the SDK's pay data and a random request
 * ID.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.MultiPaySdk
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Defaults run only when an argument is omitted, and unparcelling restores the stored values
 * instead of making new ones.
 */
@Parcelize
data class SingleWalletRequest(
    @SerializedName("walletToken")
    var walletToken: String,
    @SerializedName("referenceNumber")
    var referenceNumber: String =  MultiPaySdk.getInstance().getPayData().getReferenceNumber(),
    @SerializedName("requestId")
    var requestId: String = UUID.randomUUID().toString()

) : BaseRequest(), Parcelable
