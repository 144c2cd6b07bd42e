/*
 * Holds a video agreement's title, description and confirmation text, all nullable.
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovVideoAgreementInfoResponse(
    val confirmationText: String?,
    val description: String?,
    val title: String?
) : ResponseModel
