/*
 * Bundles a list of job posts with paging details for it; either may be null independently.
 */
package com.dorvano.getirjobs.data.model.response.job.search

import com.dorvano.getirjobs.data.model.response.job.post.JobsJobPostResponse
import com.dorvano.getirjobs.data.model.response.pagination.JobsPaginationResponse

data class JobsSearchResponse(
    val pagination: JobsPaginationResponse?,
    val posts: List<JobsJobPostResponse>?
)
