/*
 * Groups an optional section with its list of rate details; both fields default to null and the
 * pair travels as one Parcelable.
 */
package com.dorvano.finance.gfloans.domain.model.application.rates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateSectionModel(
    val section: SectionModel? = null,
    val rateModel: List<RateDetailModel>? = null
) : Parcelable
