/*
 * Groups every lookup list the job screens draw from into one UiModel value, together with a cache
 * expiry time and a fixed other-post-title entry. Callers pass all eighteen properties at
 * construction. Seventeen of them are nullable vars, so any group can be absent or reassigned
 * later. otherPostTitle is a non-null val and can be set only when the object is built.
 */
package com.dorvano.getirjobs.domain.model.core

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.billboard.applicant.JobsApplicantStatusFiltersUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsAbilitiesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsAbilityPeriodsUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsAccountTypesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsBanOptionsUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsCitiesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsDrivingLicensesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsEducationStatusesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsGendersUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsLanguageLevelsUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsMilitaryStatusesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsPostDurationUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsSideBenefitsUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsWorkingTypesUIModel
import com.dorvano.getirjobs.domain.model.job.post.JobsApplicationStatusesUIModel
import com.dorvano.getirjobs.domain.model.job.post.JobsJobPostTitleUIModel
import com.dorvano.getirjobs.domain.model.job.post.JobsPostStatusesUIModel
import java.util.Date

/**
 * As a data class, its equals, hashCode, toString and copy cover all eighteen constructor
 * properties. Because most of them are vars, hashCode changes whenever one is reassigned, so an
 * instance used as a hash-based key should not be mutated there. copy is shallow, so the nested
 * models stay shared with the original.
 */
data class JobsConstantUIModel(
    var workingTypes: JobsWorkingTypesUIModel?,
    var cities: JobsCitiesUIModel?,
    var accountTypes: JobsAccountTypesUIModel?,
    var banOptions: JobsBanOptionsUIModel?,
    var drivingLicenses: JobsDrivingLicensesUIModel?,
    var genders: JobsGendersUIModel?,
    var abilities: JobsAbilitiesUIModel?,
    var sideBenefits: JobsSideBenefitsUIModel?,
    var postDuration: JobsPostDurationUIModel?,
    var abilityPeriods: JobsAbilityPeriodsUIModel?,
    var educationStatuses: JobsEducationStatusesUIModel?,
    var languageLevels: JobsLanguageLevelsUIModel?,
    var militaryStatuses: JobsMilitaryStatusesUIModel?,
    var cacheExpireTime: Date?,
    val otherPostTitle: JobsJobPostTitleUIModel,
    var applicantStatusFilters: JobsApplicantStatusFiltersUIModel?,
    var applicationStatuses: JobsApplicationStatusesUIModel?,
    var postStatuses: JobsPostStatusesUIModel?
) : UiModel
