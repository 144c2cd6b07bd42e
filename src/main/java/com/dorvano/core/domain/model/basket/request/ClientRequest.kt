/*
 * Client country code and language, both nullable and sent under the same JSON names.
 */
package com.dorvano.core.domain.model.basket.request

import com.google.gson.annotations.SerializedName

data class ClientRequest(
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("language")
    var language: String? = null
)
