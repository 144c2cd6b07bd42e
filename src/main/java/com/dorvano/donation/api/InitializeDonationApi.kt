/*
 * Declares a suspending call that takes an initialization request and returns the donation
 * initialization response.
 */
package com.dorvano.donation.api

import com.dorvano.donation.api.model.InitializeDonationResponse
import com.dorvano.donation.common.request.InitializeDonationRequest

interface InitializeDonationApi {

    suspend fun initializeDonation(initializeDonationRequest: InitializeDonationRequest): InitializeDonationResponse

}
