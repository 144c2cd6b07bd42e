/*
 * Holds one history row's title and value as TextWrapper values; it is Parcelable and marked
 * Stable for Compose.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardHistoryItemViewData(
    val title: TextWrapper,
    val value: TextWrapper
): Parcelable
