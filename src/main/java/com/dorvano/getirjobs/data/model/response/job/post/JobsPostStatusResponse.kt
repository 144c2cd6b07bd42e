/*
 * Holds a post status as a nullable numeric id and name pair.
 */
package com.dorvano.getirjobs.data.model.response.job.post

data class JobsPostStatusResponse(
    val id: Int?,
    val name: String?
)
