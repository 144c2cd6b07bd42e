/*
 * Parcelable pair of an optional title string and amount view data, so it can be placed in a
 * Bundle or Intent.
 */
package com.dorvano.finance.gfbnpl.domain.model.successpage

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class KmhAmountModel(
    val title: String? = null,
    val value: GFAmountViewData? = null
) : Parcelable
