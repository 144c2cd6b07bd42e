/*
 * Wraps a BitaksiToken, which Gson fills from the JSON "data" object.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class BitaksiTokenResponse(
    @SerializedName("data")
    val data: BitaksiToken
)
