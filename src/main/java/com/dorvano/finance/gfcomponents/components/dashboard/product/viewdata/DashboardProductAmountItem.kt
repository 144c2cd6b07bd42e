/*
 * Parcelable amount entry for a dashboard product, usable as a ComponentState payload; every field
 * is nullable, and the title defaults to null when omitted.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardProductAmountItem(
    val balanceKey: TextWrapper?,
    val balanceTitle: TextWrapper? = null,
    val value: GFAmountViewData?
) : Parcelable
