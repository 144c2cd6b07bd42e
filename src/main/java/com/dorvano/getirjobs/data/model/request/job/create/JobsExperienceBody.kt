/*
 * Immutable establishment, position and Long start and end dates; all four may be null.
 */
package com.dorvano.getirjobs.data.model.request.job.create

data class JobsExperienceBody(
    val endDate: Long?,
    val establishment: String?,
    val position: String?,
    val startDate: Long?
)
