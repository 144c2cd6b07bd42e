package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Login using Email request model, This model contains the fields that should be included to make
 * API request for auth/email.
 * */
@Parcelize
data class LoginEmail(
    /**
     * Email provided by the user making the request.
     * */
    @SerializedName("email")
    var email: String,
    /**
     * This generated unique id during request cycle.
     * */
    @SerializedName("requestId")
    var requestId : String = UUID.randomUUID().toString()
) : LoginRequest(), Parcelable
