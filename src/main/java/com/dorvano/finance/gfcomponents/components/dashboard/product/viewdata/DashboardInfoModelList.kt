/*
 * Parcelable wrapper around an optional list of info models, which lets the list serve as a
 * ComponentState payload, since that payload must be Parcelable.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Stable
@Parcelize
data class DashboardInfoModelList(
    val list: List<GenericInfoModelViewData>?
) : Parcelable
