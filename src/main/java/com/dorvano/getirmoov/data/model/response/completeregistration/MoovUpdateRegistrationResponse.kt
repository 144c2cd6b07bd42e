/*
 * Registration update result: an optional popup and a nullable flag for moving on to the agreement
 * video.
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse

data class MoovUpdateRegistrationResponse(
    val popup: MoovAlertResponse?,
    val continueToAgreementVideo: Boolean?,
): ResponseModel
