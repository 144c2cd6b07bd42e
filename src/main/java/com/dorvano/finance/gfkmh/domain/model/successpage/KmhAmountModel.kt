/*
 * Pairs an optional title with optional amount view data; being Parcelable, it can be passed
 * through a Bundle or Intent.
 */
package com.dorvano.finance.gfkmh.domain.model.successpage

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
