/*
 * Groups configuration values for the UI: toast models for error cases, a default address,
 * pagination limits, default image URLs and file and image size limits.
 */
package com.dorvano.getirjobs.domain.model.core

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.address.JobsAddressUIModel

/**
 * Every field is nullable, and all but defaultProfileImageURL are var, so holders can change them
 * after construction.
 */
data class JobsConfigUIModel(
    var postTypeError: JobsToastUIModel?,
    var postAddressError: JobsToastUIModel?,
    var postTitleError: JobsToastUIModel?,
    var postDescriptionError: JobsToastUIModel?,
    var resumeFileSizeError: JobsToastUIModel?,
    var profilePhotoFileSizeError: JobsToastUIModel?,
    var resumeCountError: JobsToastUIModel?,
    var defaultLocation: JobsAddressUIModel?,
    var searchPaginationLimit: Int?,
    var applicantPaginationLimit: Int?,
    val defaultProfileImageURL: String?,
    var jobDefaultImageURL: String?,
    var employeeDefaultImageURL: String?,
    var maxFileSize: Int?,
    var maxImageSize: Int?
) : UiModel
