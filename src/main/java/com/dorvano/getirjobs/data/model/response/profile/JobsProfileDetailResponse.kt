/*
 * Gson builds this profile snapshot from JSON, binding the key photoUrl to photoURL. Other
 * properties carry no SerializedName, so they bind under Gson's field naming policy, which by
 * default uses their own names. Nested objects and lists are parsed into the imported response
 * types.
 */
package com.dorvano.getirjobs.data.model.response.profile

import com.dorvano.getirjobs.data.model.response.job.create.JobsAbilityResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsCertificateResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsCityResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsDocumentResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsDrivingLicenseResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsEducationStatusResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsExperienceResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsGenderResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsLanguageResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsMilitaryStatusResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsSchoolResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, the lists included, so a missing or null list arrives as null rather
 * than empty. Code that walks drivingLicenses, languages, certificates, abilities, documents,
 * experiences or schools needs a null check or an empty fallback first.
 */
data class JobsProfileDetailResponse(
    val fullName: String?,
    val email: String?,
    val gsm: String?,
    val isUserBlocked: Boolean?,
    @SerializedName("photoUrl")
    val photoURL: String?,
    val percentage: Int?,
    val city: JobsCityResponse?,
    val drivingLicenses: List<JobsDrivingLicenseResponse>?,
    val educationStatus: JobsEducationStatusResponse?,
    val languages: List<JobsLanguageResponse>?,
    val militaryStatus: JobsMilitaryStatusResponse?,
    val certificates: List<JobsCertificateResponse>?,
    val abilities: List<JobsAbilityResponse>?,
    val documents: List<JobsDocumentResponse>?,
    val experiences: List<JobsExperienceResponse>?,
    val genderOption: JobsGenderResponse?,
    val schools: List<JobsSchoolResponse>?
)
