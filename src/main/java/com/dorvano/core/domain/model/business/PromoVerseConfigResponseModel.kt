/*
 * Bundles optional savings, coupon and campaign walkthrough popups into one Parcelable value; each
 * popup may be absent.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoVerseConfigResponseModel(
    val savingsWalkthroughPopupItem: WalkthroughPopupItem?,
    val couponWalkthroughPopupItem: CouponWalkthroughPopupItem?,
    val campaignWalkthroughPopupItem: WalkthroughPopupItem?
) : Parcelable
