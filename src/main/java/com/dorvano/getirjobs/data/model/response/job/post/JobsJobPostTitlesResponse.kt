/*
 * Wraps a list of post titles with its pagination data, and either part may be null.
 */
package com.dorvano.getirjobs.data.model.response.job.post

import com.dorvano.getirjobs.data.model.response.pagination.JobsPaginationResponse

data class JobsJobPostTitlesResponse(
    val pagination: JobsPaginationResponse?,
    val titles: List<JobsJobPostTitleResponse>?
)
