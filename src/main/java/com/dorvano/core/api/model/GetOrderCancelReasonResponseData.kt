/*
 * Holds one optional cancel-reason string, null when not supplied.
 */
package com.dorvano.core.api.model

data class GetOrderCancelReasonResponseData(
        val cancelReason: String? = null,
)
