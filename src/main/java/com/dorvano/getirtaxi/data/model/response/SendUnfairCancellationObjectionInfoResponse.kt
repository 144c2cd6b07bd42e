/*
 * Gson maps the JSON key isSuccess onto the nullable send flag.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

data class SendUnfairCancellationObjectionInfoResponse(
    @SerializedName("isSuccess") val send: Boolean?
)
