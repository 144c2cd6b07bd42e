/*
 * Holds an application status as a nullable numeric id and name pair.
 */
package com.dorvano.getirjobs.data.model.response.job.post

data class JobsApplicationStatusResponse(
    val id: Int?,
    val name: String?
)
