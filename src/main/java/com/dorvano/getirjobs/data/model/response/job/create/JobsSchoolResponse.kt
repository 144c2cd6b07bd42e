/*
 * Holds a nullable id, department and name, plus Long start and end dates.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsSchoolResponse(
    val id: Int?,
    val department: String?,
    val endDate: Long?,
    val name: String?,
    val startDate: Long?
)
