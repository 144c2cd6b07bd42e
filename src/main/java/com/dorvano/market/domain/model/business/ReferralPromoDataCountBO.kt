/*
 * Pairs a nullable label with a nullable count, so a null count stays distinct from zero.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralPromoDataCountBO(
    val title: String?,
    val count: Int?,
) : Parcelable
