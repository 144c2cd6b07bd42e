/*
 * Gathers the fields for a new post and nests a JobsPostCreateLocationBody; every field is
 * nullable, and so is each element of the two integer lists.
 */
package com.dorvano.getirjobs.data.model.request.create

data class JobsPostCreateBody(
    val customTitle: String?,
    val description: String?,
    val duration: Int?,
    val location: JobsPostCreateLocationBody?,
    val sideBenefits: List<Int?>?,
    val titleId: Int?,
    val type: String?,
    val workTypes: List<Int?>?
)
