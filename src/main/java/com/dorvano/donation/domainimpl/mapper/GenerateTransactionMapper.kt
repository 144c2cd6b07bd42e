/*
 * Maps a generate-transaction response to its domain model, copying the donation, event and
 * merchant ids unchanged.
 */
package com.dorvano.donation.domainimpl.mapper

import com.dorvano.donation.api.model.GenerateTransactionResponse
import com.dorvano.donation.domain.data.GenerateTransactionModel
import javax.inject.Inject

class GenerateTransactionMapper @Inject constructor() {
    fun toGenerateTransactionModel(response: GenerateTransactionResponse): GenerateTransactionModel {
        // Throws IllegalArgumentException if data is null; null ids inside it pass through.
        return with(requireNotNull(response.data)) {
            GenerateTransactionModel(
                donationId = this.donationId,
                eventId = this.eventId,
                merchantId = this.merchantId
            )
        }
    }
}
