/*
 * Gson-parsed holder of the townships list, read only through getTownshipList, which may return
 * null.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class TownshipsResult(
    @SerializedName("townships")
    private val townships: List<TownshipResponse>?
) {
    fun getTownshipList(): List<TownshipResponse>? = townships
}
