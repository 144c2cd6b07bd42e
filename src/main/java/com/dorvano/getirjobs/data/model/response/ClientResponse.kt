/*
 * Gson reads the JSON key isGuest into guest; both fields may be null.
 */
package com.dorvano.getirjobs.data.model.response

import com.google.gson.annotations.SerializedName

data class ClientResponse(
    @field:SerializedName("isGuest")
    val guest: Boolean?,
    val jobsToken: String?,
)
