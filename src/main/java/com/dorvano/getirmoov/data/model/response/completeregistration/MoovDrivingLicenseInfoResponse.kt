/*
 * Holds the texts, agreement documents and info popup for the driving license step; every field is
 * nullable and mutable, so callers must handle absent values.
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.MoovHtmlContentResponse

data class MoovDrivingLicenseInfoResponse(
    var agreementMessage: String?,
    var agreements: MutableList<MoovHtmlContentResponse>?,
    var checkboxMessage: String?,
    var description: String?,
    var infoPopup: MoovAlertResponse?,
    var title: String?,
): ResponseModel
