/*
 * Holds a referral promotion's display text, links and share code, plus four per-status counters,
 * as one Parcelable value where every field may be null.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralPromoBO(
    val imageUrl: String?,
    val title: String?,
    val description: String?,
    val code: String?,
    val shareUrl: String?,
    val messageText: String?,
    val termsUrl: String?,
    val referralTitle: String?,
    val referralStatus: String?,
    val referralDetails: String?,
    val unused: ReferralPromoDataCountBO?,
    val waiting: ReferralPromoDataCountBO?,
    val available: ReferralPromoDataCountBO?,
    val used: ReferralPromoDataCountBO?,
): Parcelable
