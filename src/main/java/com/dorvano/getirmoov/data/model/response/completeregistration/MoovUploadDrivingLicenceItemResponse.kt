/*
 * One driving licence item: its text and whether the user may edit it.
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovUploadDrivingLicenceItemResponse(
    val text: String?,
    val isEditable: Boolean?,
): ResponseModel
