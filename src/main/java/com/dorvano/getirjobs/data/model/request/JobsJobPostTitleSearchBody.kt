/*
 * Pairs optional paging details from JobsPaginationBody with a nullable free-text query string.
 */
package com.dorvano.getirjobs.data.model.request

import com.dorvano.getirjobs.data.model.request.pagination.JobsPaginationBody

data class JobsJobPostTitleSearchBody(
    val pagination: JobsPaginationBody?,
    val query: String?
)
