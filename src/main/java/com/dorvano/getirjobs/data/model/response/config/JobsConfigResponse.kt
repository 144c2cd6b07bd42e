/*
 * Carries app configuration from a response: a default location and a page size for job search,
 * both nullable.
 */
package com.dorvano.getirjobs.data.model.response.config

import com.dorvano.getirjobs.data.model.response.address.JobsLocationResponse
import com.google.gson.annotations.SerializedName

data class JobsConfigResponse(
    val defaultLocation: JobsLocationResponse?,
    @SerializedName("jobSearchPageLimit")
    val pageLimit: Int?
)
