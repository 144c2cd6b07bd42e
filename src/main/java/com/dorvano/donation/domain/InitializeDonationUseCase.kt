/*
 * Contract for starting a donation from an initialization request.
 */
package com.dorvano.donation.domain

import com.dorvano.donation.common.request.InitializeDonationRequest
import com.dorvano.donation.domain.data.InitializeDonationModel
import kotlinx.coroutines.flow.Flow

interface InitializeDonationUseCase {

    /**
     * The returned Flow may emit null models.
     */
    fun initializeDonation(initializeDonationRequest: InitializeDonationRequest): Flow<InitializeDonationModel?>
}
