/*
 * Pairs a numeric id with display text for one cancellation reason.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class CancellationReason(
    val id: Int,
    val text: String
) : ResponseModel
