/*
 * Carries what a driving licence upload returns: six licence fields, each wrapped in an item
 * response, plus agreement checkbox text and a list of HTML agreement contents.
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovHtmlContentResponse

/**
 * Every property is nullable, so callers must handle each one being absent.
 */
data class MoovUploadDrivingLicenceResponse(
    val birthDate: MoovUploadDrivingLicenceItemResponse?,
    val firstName: MoovUploadDrivingLicenceItemResponse?,
    val identityNumber: MoovUploadDrivingLicenceItemResponse?,
    val issueDate: MoovUploadDrivingLicenceItemResponse?,
    val lastName: MoovUploadDrivingLicenceItemResponse?,
    val licenceNumber: MoovUploadDrivingLicenceItemResponse?,
    val checkboxAgreementMessage: String?,
    val checkboxAgreements: List<MoovHtmlContentResponse>?
) : ResponseModel
