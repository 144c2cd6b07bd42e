/*
 * Pairs an optional title and info text with a list of rate sections; for @Parcelize to work, each
 * field's type must also be parcelable.
 */
package com.dorvano.finance.gfloans.domain.model.application.rates

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateDetailWrapperModel(
    val title: TextWrapper? = null,
    val infoText: TextWrapper? = null,
    val value: List<RateSectionModel>? = null
) : Parcelable
