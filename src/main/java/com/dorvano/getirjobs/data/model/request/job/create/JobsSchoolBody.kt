/*
 * Immutable school name, department and Long start and end dates; all may be null.
 */
package com.dorvano.getirjobs.data.model.request.job.create

data class JobsSchoolBody(
    val endDate: Long?,
    val name: String?,
    val department: String?,
    val startDate: Long?
)
