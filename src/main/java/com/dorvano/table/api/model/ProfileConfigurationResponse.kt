/*
 * Pairs the configuration payload with a Result object; either may be null.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class ProfileConfigurationResponse(
    @SerializedName("data")
    val data: ProfileConfigurationData?,
    @SerializedName("result")
    val result: Result?
)
