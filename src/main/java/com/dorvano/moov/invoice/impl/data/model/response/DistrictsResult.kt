/*
 * Gson payload holding the nullable list of district entries.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class DistrictsResult(
    @SerializedName("districts")
    val districts: List<DistrictResponse>?
)
