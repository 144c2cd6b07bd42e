/*
 * Describes one job post and nests the location, salary period, keyword and user models. Every
 * field is nullable, so callers must handle each missing value themselves.
 */
package com.dorvano.getirjobs.data.model.response.job.post

import com.dorvano.getirjobs.data.model.response.address.JobsLocationResponse
import com.dorvano.getirjobs.data.model.response.job.salary.JobsSalaryPeriodResponse
import com.dorvano.getirjobs.data.model.response.job.search.JobsKeywordResponse
import com.dorvano.getirjobs.data.model.response.user.JobsUserResponse

/**
 * applicationStatus is a bare Int here, unlike the id-and-name status models in this package.
 */
data class JobsJobPostResponse(
    val applicationStatus: Int?,
    val createdAt: Long?,
    val description: String?,
    val distance: Int?,
    val iconUrl: String?,
    val id: Int?,
    val isOwner: Boolean?,
    val keywordList: List<JobsKeywordResponse>?,
    val location: JobsLocationResponse?,
    val name: String?,
    val salary: Int?,
    val salaryPeriod: JobsSalaryPeriodResponse?,
    val sideBenefits: List<String>?,
    val type: String?,
    val user: JobsUserResponse?
)
