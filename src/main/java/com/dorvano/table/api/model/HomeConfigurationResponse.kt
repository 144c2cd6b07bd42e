/*
 * Wraps the home configuration under the JSON key data, beside a result entry; either is null when
 * absent.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class HomeConfigurationResponse(
        @SerializedName("data") val data: HomeConfigurationData?,
        @SerializedName("result") val result: Result?
)
