/*
 * Parcelable, Compose-stable wrapper around a nullable list of shortcut items, read back unchanged
 * through getItemList.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardShortcutsViewData(
    private val list: List<DashboardShortcutsItemViewData>?,
) : Parcelable {
    fun getItemList(): List<DashboardShortcutsItemViewData>? = list
}
