/*
 * Registration request body with name, email, gsm and a notification-consent flag, serialized by
 * Gson under the annotated keys.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so callers must supply all five.
 */
@Parcelize
data class RegisterRequest(
    @SerializedName("name")
    var name: String,
    @SerializedName("surname")
    var surname: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("gsm")
    var gsm: String,
    @SerializedName("isNotificationAccepted")
    var isNotificationAccepted: Boolean
):BaseRequest(), Parcelable
