/*
 * Holds an optional ticket id plus card-storage and return URLs, each null by default.
 */
package com.dorvano.core.api.model

data class TicketFlowResponseData(
    val ticketId: Int? = null,
    val vposCardStorageUrl: String? = null,
    val returnUrl: String? = null
)
