/*
 * Holds one applicant's two ids, city, creation date text, image URL, name and Int status code,
 * all nullable and mutable.
 */
package com.dorvano.getirjobs.domain.model.billboard.applicant

import com.dorvano.core.ui.model.UiModel

data class JobsApplicantUIModel(
    var applicantId: Int?,
    var applicationId: Int?,
    var cityName: String?,
    var createdAtDate: String?,
    var imageUrl: String?,
    var name: String?,
    var status: Int?
) : UiModel
