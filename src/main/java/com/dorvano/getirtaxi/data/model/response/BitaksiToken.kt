/*
 * Holds the token string that Gson reads from the JSON "token" key.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class BitaksiToken(
    @SerializedName("token")
    val token: String
)
