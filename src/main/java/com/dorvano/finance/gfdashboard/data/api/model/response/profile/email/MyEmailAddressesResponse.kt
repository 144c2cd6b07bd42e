/*
 * Moshi model of the email list reply: a saveAsContact flag and the email entries, both nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.email

import com.squareup.moshi.Json

data class MyEmailAddressesResponse(
    @Json(name = "saveAsContact") val saveAsContact: Boolean? = null,
    @Json(name = "emails") val emails: List<MyEmailAddressesItemResponse>? = null,
)
