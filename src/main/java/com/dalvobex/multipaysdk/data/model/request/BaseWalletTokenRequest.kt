package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.data.model.singleton.MultiPayUser
import kotlinx.parcelize.Parcelize

/**
 * This class contains the common fields of each request of multipay API that requires walletToken
 * */
@Parcelize
open class BaseWalletTokenRequest(
    @SerializedName("walletToken")
    var walletToken : String? = MultiPayUser.pendingToken
) : BaseRequest(), Parcelable
