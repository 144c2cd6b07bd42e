/*
 * Gson model for the create-address reply, pairing the created address with an optional toast
 * message.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateAddressResult(
    @SerializedName("address")
    val address: AddressResponse?,
    @SerializedName("toastMessage")
    val toastMessage: ToastResponse?
)
