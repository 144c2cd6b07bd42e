/*
 * Request with a nullable reference number, taken from the SDK's pay data by default, and a random
 * UUID request ID, beside its base class's fields.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.MultiPaySdk
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class Wallet(
    @SerializedName("referenceNumber")
    var referenceNumber: String? = MultiPaySdk.getInstance().getPayData().getReferenceNumber(),
    @SerializedName("requestId")
    var requestId: String = UUID.randomUUID().toString()

) : BaseWalletTokenRequest(), Parcelable
