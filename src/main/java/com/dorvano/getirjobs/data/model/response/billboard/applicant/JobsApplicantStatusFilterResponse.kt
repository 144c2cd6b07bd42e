package com.dorvano.getirjobs.data.model.response.billboard.applicant

/**
 * An id and name pair for one applicant status filter option.
 */
data class JobsApplicantStatusFilterResponse(
    val id: Int?,
    val name: String?
)
