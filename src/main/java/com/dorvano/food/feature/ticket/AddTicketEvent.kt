/*
 * Represents a ticket request's state: loading, success with the ticket id and the page and return
 * URLs, or failure with an optional prompt and error code.
 */
package com.dorvano.food.feature.ticket

import com.dorvano.commonfeatures.model.PromptModel

sealed class AddTicketEvent {

    data object Loading : AddTicketEvent()

    data class Success(
        val ticketId: Int,
        val url: String,
        val returnUrl: String,
    ) : AddTicketEvent()

    data class Failure(
        val promptModel: PromptModel? = null,
        val errorCode: Int? = null,
    ) : AddTicketEvent()
}
