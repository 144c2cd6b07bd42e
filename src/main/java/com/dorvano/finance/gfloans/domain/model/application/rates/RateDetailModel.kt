/*
 * Describes the rates for one term range as optional display strings, made parcelable by
 * @Parcelize.
 */
package com.dorvano.finance.gfloans.domain.model.application.rates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateDetailModel(
    val termRange: String? = null,
    val formattedInterestRate: String? = null,
    val formattedAnnualCostRate: String? = null,
) : Parcelable
