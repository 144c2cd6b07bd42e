/*
 * Holds the card number, cvv and alias sent to add a wallet, serialised by Gson under the
 * SerializedName keys.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.MultiPaySdk
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Defaults are evaluated at each construction: referenceNumber reads the SDK config then, and
 * requestId becomes a new random UUID.
 */
@Parcelize
internal data class AddWallet(

        @SerializedName("number")
        var number: String,

        @SerializedName("cvv")
        var cvv: String,

        @SerializedName("alias")
        var alias: String,

        @SerializedName("referenceNumber")
        var referenceNumber: String = MultiPaySdk.instance.config.merchantReference,

        @SerializedName("requestId")
        var requestId: String = UUID.randomUUID().toString()

) : BaseWalletTokenRequest(), Parcelable, AddWalletRequest
