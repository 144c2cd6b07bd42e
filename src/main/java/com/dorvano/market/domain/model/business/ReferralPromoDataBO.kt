/*
 * Groups the same four nullable status counters that ReferralPromoBO holds, as a separate
 * Parcelable value.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralPromoDataBO(
    val unused: ReferralPromoDataCountBO?,
    val waiting:ReferralPromoDataCountBO?,
    val available: ReferralPromoDataCountBO?,
    val used: ReferralPromoDataCountBO?
) : Parcelable
