/*
 * Gson-parsed reply to address create and update calls; the data and result blocks stay private
 * and their getters may return null.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class UpsertAddressResponse(
    @SerializedName("data")
    private val data: CreateAddressResult?,
    @SerializedName("result")
    private val result: Result?
) {
    fun getAddressData(): CreateAddressResult? = data
    fun getResultData(): Result? = result
}
