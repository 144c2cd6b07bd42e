/*
 * Contract for turning an agreement request into a stream of agreement models.
 */
package com.dorvano.donation.domain

import com.dorvano.donation.common.request.DonationAgreementRequest
import com.dorvano.donation.domain.data.DonationAgreementModel
import kotlinx.coroutines.flow.Flow

interface DonationAgreementUseCase {

    /**
     * Emissions may be null.
     */
    fun fetchDonationAgreement(donationAgreementRequest: DonationAgreementRequest): Flow<DonationAgreementModel?>
}
