/*
 * Holds a post title's id and name plus its type's id and name.
 */
package com.dorvano.getirjobs.data.model.response.job.post

data class JobsJobPostTitleResponse(
    val id: Int?,
    val name: String?,
    val typeId: Int?,
    val typeName: String?
)
