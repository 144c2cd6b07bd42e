/*
 * Gathers a job post's own fields and its nested address, benefit, keyword, salary period and user
 * models into one UiModel. Every field is nullable, so readers must handle absent values.
 * applicationStatus is the only var, so it can be changed in place while the other fields stay
 * fixed.
 */
package com.dorvano.getirjobs.domain.model.job.post

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.address.JobsAddressUIModel
import com.dorvano.getirjobs.domain.model.job.benefit.JobsSideBenefitListUIModel
import com.dorvano.getirjobs.domain.model.job.salary.JobsSalaryPeriodUIModel
import com.dorvano.getirjobs.domain.model.job.search.JobsKeywordsUIModel
import com.dorvano.getirjobs.domain.model.user.JobsUserUIModel

data class JobsJobPostUIModel(
    val id: Int?,
    val isOwner: Boolean?,
    @JobsApplicationStatus
    var applicationStatus: Int?,
    val description: String?,
    val distance: Int?,
    val iconUrl: String?,
    val name: String?,
    val salary: Int?,
    val type: String?,
    val sideBenefits: JobsSideBenefitListUIModel?,
    val keywordListUIModel: JobsKeywordsUIModel?,
    val addressUIModel: JobsAddressUIModel?,
    val salaryPeriodUIModel: JobsSalaryPeriodUIModel?,
    val userUIModel: JobsUserUIModel?
) : UiModel
