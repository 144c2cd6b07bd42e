package com.dorvano.getirjobs.data.model.response.billboard.applicant

import com.dorvano.getirjobs.data.model.response.pagination.JobsPaginationResponse

/**
 * One page of applicant entries plus its pagination data; either field may be null.
 */
data class JobsApplicantsResponse(
    val pagination: JobsPaginationResponse?,
    val applicants: List<JobsApplicantResponse>?
)
