/*
 * Implements DonationNavigationApi by handing out the donation feature's screen classes: the
 * bottom-sheet dialog as the main screen and the landing activity as the detail screen.
 */
package com.dorvano.donation.presentation

import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.donation.presentation.landing.DonationBottomSheetDialog
import com.dorvano.donation.presentation.landing.DonationLandingActivity
import javax.inject.Inject

class DonationNavigationApiImpl @Inject constructor(): DonationNavigationApi {
    override fun getMainScreenClass(): Class<DonationBottomSheetDialog> = DonationBottomSheetDialog::class.java
    override fun getDetailScreenClass(): Class<*> = DonationLandingActivity::class.java
}
