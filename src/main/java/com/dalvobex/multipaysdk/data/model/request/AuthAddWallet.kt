/*
 * Carries the same add-wallet fields as AddWallet but extends BaseAuthRequest, so it also holds
 * the user's auth token.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.MultiPaySdk
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Both defaults are read at construction, so the merchant reference and a new UUID are fixed per
 * instance.
 */
@Parcelize
internal data class AuthAddWallet(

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

) : BaseAuthRequest(), Parcelable, AddWalletRequest
