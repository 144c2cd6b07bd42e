/*
 * Holds optional HTML, which Gson fills from the JSON key "html" into htmlContent and which
 * defaults to null.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class GetCheckoutAgreementResponseData(
    @SerializedName("html")
    val htmlContent: String? = null
)
