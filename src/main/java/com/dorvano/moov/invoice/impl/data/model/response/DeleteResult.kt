/*
 * Gson payload of a delete reply, holding only its toast message.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class DeleteResult(
    @SerializedName("toastMessage")
    val toastMessage: ToastResponse?
)
