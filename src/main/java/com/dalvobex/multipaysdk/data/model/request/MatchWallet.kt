/*
 * Parcelable, Gson-serialized request pairing a wallet token with reference and request
 * identifiers.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.MultiPaySdk
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Defaults run at construction: omitting referenceNumber calls MultiPaySdk.getComponent(), and
 * omitting requestId makes a new UUID.
 */
@Parcelize
data class MatchWallet(
    @SerializedName("walletToken")
    var walletToken: String,
    @SerializedName("referenceNumber")
    var referenceNumber: String = MultiPaySdk.getComponent().referenceNumber(),
    @SerializedName("requestId")
    var requestId: String = UUID.randomUUID().toString(),
):BaseRequest(), Parcelable
