/*
 * Immutable holder of a nullable ticket id and two nullable URLs.
 */
package com.dorvano.core.domain.model.dto

data class TicketFlowDTO(
    val ticketId: Int? = null,
    val vposCardStorageUrl: String? = null,
    val returnUrl: String? = null
)
