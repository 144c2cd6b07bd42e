/*
 * Gson-serialized, parcelable login request body holding a gsm value.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Each instance gets a new random UUID requestId unless the caller passes one.
 */
@Parcelize
data class LoginGsm(
    @SerializedName("gsm")
    var gsm: String,
    @SerializedName("requestId")
    var requestId: String = UUID.randomUUID().toString()
): LoginRequest(), Parcelable
