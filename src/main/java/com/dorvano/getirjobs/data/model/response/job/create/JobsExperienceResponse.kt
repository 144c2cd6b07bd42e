/*
 * Five nullable fields, with the start and end dates kept as Long values.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsExperienceResponse(
    val endDate: Long?,
    val establishment: String?,
    val id: Int?,
    val position: String?,
    val startDate: Long?
)
