/*
 * Parcelable pair of nullable label and fee texts, both kept as strings.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeCheckoutFeeItemBO(
    val label: String?,
    val fee: String?
) : Parcelable
