/*
 * Holds the checkout model for the success screen, which the activity writes from its intent and
 * reads back when binding views.
 */
package com.dorvano.donation.presentation.donationsuccess

import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.presentation.base.DonationBaseViewModel
import com.dorvano.donation.presentation.base.DonationRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DonationSuccessViewModel @Inject constructor(
    override val repositoryProvider: DonationRepositoryProvider
) : DonationBaseViewModel(repositoryProvider) {

    var checkoutModel: DonationCheckoutModel? = null
}
