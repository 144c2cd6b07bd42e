/*
 * Pairs an agreement's text with whether it is checked; both may be null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class Agreement(
    @SerializedName("agreementText")
    val agreementText: String?,
    @SerializedName("isChecked")
    val isChecked: Boolean?
)
