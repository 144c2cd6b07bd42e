/*
 * Bundles a job post's information, detail, address, release date, application status, type and
 * user id into one UiModel; every field is nullable, so any part may be absent.
 */
package com.dorvano.getirjobs.domain.model.detail

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.address.JobsAddressUIModel
import java.util.Date

data class JobsPostUIModel(val jobsPostInformationUIModel: JobsPostInformationUIModel?,
                           val jobsPostDetailUIModel: JobsPostDetailUIModel?,
                           val jobsAddress: JobsAddressUIModel?,
                           val releaseInformation: Date?,
                           val applicationStatus: Int?,
                           val type: String?,
                           val userId: Int?) : UiModel
