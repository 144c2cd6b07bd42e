/*
 * Builds an authenticated wallet request carrying only a requestId plus the auth token inherited
 * from BaseAuthRequest.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AuthWallet(

        @SerializedName("requestId")
        var requestId: String = UUID.randomUUID().toString())
    : BaseAuthRequest(), Parcelable
