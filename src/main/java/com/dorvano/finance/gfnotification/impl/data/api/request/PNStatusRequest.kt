/*
 * Body of the status call, pairing a notification's trace id with its state.
 */
package com.dorvano.finance.gfnotification.impl.data.api.request

data class PNStatusRequest(
    val traceId: String?,
    val status: PNStatus?
)
