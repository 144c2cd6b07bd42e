/*
 * Carries app-wide settings from the server: toast messages for post and upload validation
 * failures, a default location, page limits for job search and applicant lists, default image URLs
 * and size limits. Every field is nullable, so a missing value needs a fallback at its use site.
 */
package com.dorvano.getirjobs.data.model.response.core

import com.dorvano.getirjobs.data.model.response.address.JobsLocationResponse
import com.google.gson.annotations.SerializedName

data class JobsConfigResponse(
    val postTypeRequiredError: JobsToastResponse?,
    val postAddressRequiredError: JobsToastResponse?,
    val postTitleRequiredError: JobsToastResponse?,
    val postDescCharError: JobsToastResponse?,
    val maxResumeFileSizeError: JobsToastResponse?,
    val maxProfilePhotoSizeError: JobsToastResponse?,
    val maxResumeCountError: JobsToastResponse?,
    val defaultLocation: JobsLocationResponse?,
    @SerializedName("jobSearchPageLimit") val searchPageLimit: Int?,
    @SerializedName("applicantListPageLimit") val applicantPageLimit: Int?,
    @SerializedName("defaultProfilePicture") val defaultProfileImageURL: String?,
    @SerializedName("jobDefaultImage") val jobDefaultImageURL: String?,
    @SerializedName("employeeDefaultImage") val employeeDefaultImageURL: String?,
    val maxFileSize: Int?,
    val maxImageSize: Int?
)
