/*
 * Gson reads the JSON key isSuccess into success, leaving it null when the key is missing.
 */
package com.dorvano.getirjobs.data.model.response.profile

import com.google.gson.annotations.SerializedName

data class JobsUnblockTheUserResponse(
    @SerializedName("isSuccess")
    val success: Boolean?
)
