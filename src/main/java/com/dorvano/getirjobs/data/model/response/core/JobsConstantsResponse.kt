/*
 * Describes one payload of fixed option sets that a client reads as lookup data. Every field is
 * nullable, so a missing section leaves only that field null while the others still arrive. Most
 * fields are lists of entries. postDuration and otherPostTitle each hold a single object instead.
 */
package com.dorvano.getirjobs.data.model.response.core

import com.dorvano.getirjobs.data.model.response.billboard.applicant.JobsApplicantStatusFilterResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsAbilityPeriodResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsAbilityResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsAccountTypeResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsBanOptionResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsCityResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsDrivingLicenseResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsEducationStatusResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsGenderResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsLanguageLevelResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsMilitaryStatusResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsPostDurationResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsSideBenefitResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsWorkingTypeResponse
import com.dorvano.getirjobs.data.model.response.job.post.JobsApplicationStatusResponse
import com.dorvano.getirjobs.data.model.response.job.post.JobsJobPostTitleResponse
import com.dorvano.getirjobs.data.model.response.job.post.JobsPostStatusResponse

/**
 * The class holds no logic. As a data class it gets equals, copy and componentN over all seventeen
 * properties in declaration order, so reordering them shifts destructuring positions. The
 * properties carry no SerializedName, so under Gson's default naming each JSON key must match the
 * Kotlin name exactly. Renaming a property such as applicantStatusFilter would leave that section
 * null.
 */
data class JobsConstantsResponse(
    val workingType        : List<JobsWorkingTypeResponse>?,
    val cities             : List<JobsCityResponse>?,
    val accountTypes       : List<JobsAccountTypeResponse>?,
    val banOptions         : List<JobsBanOptionResponse>?,
    val drivingLicenses    : List<JobsDrivingLicenseResponse>?,
    val genders            : List<JobsGenderResponse>?,
    val abilities          : List<JobsAbilityResponse>?,
    val sideBenefits       : List<JobsSideBenefitResponse>?,
    val postDuration       : JobsPostDurationResponse?,
    val abilityPeriods     : List<JobsAbilityPeriodResponse>?,
    val educationStatuses  : List<JobsEducationStatusResponse>?,
    val languageLevels     : List<JobsLanguageLevelResponse>?,
    val militaryStatuses   : List<JobsMilitaryStatusResponse>?,
    val otherPostTitle     : JobsJobPostTitleResponse?,
    val applicantStatusFilter : List<JobsApplicantStatusFilterResponse>?,
    val applicationStatuses : List<JobsApplicationStatusResponse>?,
    val postStatuses : List<JobsPostStatusResponse>?
)
