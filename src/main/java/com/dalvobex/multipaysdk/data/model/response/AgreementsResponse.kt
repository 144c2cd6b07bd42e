/*
 * Parcelable BaseResponse holding two URL strings that Gson fills from the JSON keys
 * userAgreementUrl and gdprUrl; both are declared non-null.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementsResponse(
    @SerializedName("userAgreementUrl")
    var userAgreementUrl: String,

    @SerializedName("gdprUrl")
    var gdprUrl: String
): Parcelable, BaseResponse
