/*
 * Holds a nullable id and name; generated equals compares id and name together.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsMilitaryStatusResponse(
    val id: Int?,
    val name: String?
)
