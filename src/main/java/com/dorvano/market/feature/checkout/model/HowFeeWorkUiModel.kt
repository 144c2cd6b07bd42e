/*
 * Holds a title and its list of fee entries as a Parcelable value that can travel inside a Bundle
 * or Intent.
 */
package com.dorvano.market.feature.checkout.model

import android.os.Parcelable
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class HowFeeWorkUiModel(
    val title: String,
    val fees: List<GetirMergeCheckoutFeeInfoBO>
) : Parcelable
