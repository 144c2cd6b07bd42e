/*
 * Carries the rows drawn by renderHistory and an optional partner logo; both fields may be null,
 * and the row list is an ImmutableList.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.dashboard.partner.viewdata.DashboardPartnerLogoViewData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardHistoryViewData(
    val infoList: ImmutableList<DashboardHistoryItemViewData>?,
    val partnerLogo: DashboardPartnerLogoViewData?
): Parcelable
