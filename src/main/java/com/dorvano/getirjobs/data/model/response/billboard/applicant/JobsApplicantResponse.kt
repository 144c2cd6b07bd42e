/*
 * One applicant entry in a list response; every field is nullable, so callers must handle missing
 * values.
 */
package com.dorvano.getirjobs.data.model.response.billboard.applicant

data class JobsApplicantResponse(
    val applicantId: Int?,
    val applicationId: Int?,
    val cityName: String?,
    val createdAt: Long?,
    val imageUrl: String?,
    val name: String?,
    val status: Int?
)
