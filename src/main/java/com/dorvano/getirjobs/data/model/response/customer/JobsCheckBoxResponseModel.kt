/*
 * Holds one checkbox from a response, and Gson fills required from the JSON key isRequired.
 */
package com.dorvano.getirjobs.data.model.response.customer

import com.google.gson.annotations.SerializedName

data class JobsCheckBoxResponseModel(
        val key: String?,
        val description: String?,
        @SerializedName("isRequired")
        val required: Boolean?,
)
