/*
 * Carries the reply to finishing a rental: a support number, an optional popup, the rent ID and a
 * state, all nullable.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse

data class MoovFinishRentResponse(
    val customerServiceNumber: String?,
    val popup: MoovAlertResponse?,
    val rentID: String?,
    val state: String?
) : ResponseModel
