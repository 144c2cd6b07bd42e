/*
 * Combines a nullable integer filterId with nullable paging details from JobsPaginationBody.
 */
package com.dorvano.getirjobs.data.model.request.billboard.applicant

import com.dorvano.getirjobs.data.model.request.pagination.JobsPaginationBody

data class JobsApplicantsBody(
    val filterId: Int?,
    val pagination: JobsPaginationBody?
)
