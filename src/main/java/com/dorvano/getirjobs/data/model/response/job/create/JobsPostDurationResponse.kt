/*
 * Holds nullable min and max Int values, and either may be null on its own.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsPostDurationResponse(
    val min: Int?,
    val max: Int?
)
