/*
 * Nests a ClientResponse; Gson reads the JSON key isEnabled into jobsEnabled.
 */
package com.dorvano.getirjobs.data.model.response

import com.google.gson.annotations.SerializedName

data class JobsCustomerInitResponse(
    @field:SerializedName("isEnabled")
    val jobsEnabled: Boolean?,
    val client: ClientResponse?,
)
