/*
 * Carries one side of an FX row: an amount, its deeplinks and its direction. Every field is
 * nullable, and Parcelize makes the whole item parcelable.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardFxAmountItem(
    val amount: GFAmountViewData?,
    val deeplink: List<Uri>?,
    val direction: DashboardFxDirectionType?
) : Parcelable
