/*
 * Holds a response with a transaction id, a list of command strings, a next route code and a
 * transaction type, each nullable and read by Gson from the annotated keys.
 */
package com.dorvano.istanbulcard.feature.istanbulcard.models

import com.dorvano.istanbulcard.core.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponseModel, passing this class itself as the type argument.
 */
data class ISSResponseModel(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("commands")
    val commands: ArrayList<String>?,
    @SerializedName("nextRoute")
    val nextRoute: Int?,
    @SerializedName("txnType")
    val txnType: Int?
) : BaseResponseModel<ISSResponseModel>()
