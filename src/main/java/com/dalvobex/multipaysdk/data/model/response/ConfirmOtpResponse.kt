/*
 * Parcelable BaseResponse with one nullable authToken field, which Gson reads from the JSON key
 * authToken.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmOtpResponse(
    @SerializedName("authToken")
    var authToken: String?
): Parcelable, BaseResponse
