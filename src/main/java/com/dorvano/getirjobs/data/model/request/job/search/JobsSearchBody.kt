package com.dorvano.getirjobs.data.model.request.job.search

import com.dorvano.getirjobs.data.model.request.address.JobsLocationBody
import com.dorvano.getirjobs.data.model.request.pagination.JobsPaginationBody

/**
 * İşlerde arama yaparken kullandığımız model
 *
 * -------------------------------------------------------
 * This model is used for searching jobs
 */
data class JobsSearchBody(
    val keyword: Int?,
    val pagination: JobsPaginationBody?,
    val pinLocation: JobsLocationBody?,
    val queryText: String?,
    val searchArea: JobsSearchAreaBody?,
    val type: String?
)
