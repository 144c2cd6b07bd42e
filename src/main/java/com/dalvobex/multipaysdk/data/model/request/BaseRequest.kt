package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.MultiPaySdk
import kotlinx.parcelize.Parcelize

/**
 * This class contains the common fields of each request of multipay API:
 * languageCode, walletAppToken and paymentAppToken.
 * */
@Parcelize
open class BaseRequest(
    @SerializedName("languageCode")
    var languageCode :String = MultiPaySdk.getConfig().getLanguage().getLanguageCode(),
    @SerializedName("walletAppToken")
    var walletAppToken : String = MultiPaySdk.getConfig().getWalletAppToken(),
    @SerializedName("paymentAppToken")
    var paymentAppToken : String = MultiPaySdk.getConfig().getPaymentAppToken()
):Parcelable
