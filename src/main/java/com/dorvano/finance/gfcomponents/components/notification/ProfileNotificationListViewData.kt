/*
 * Groups notification items under one category string; a null list stays distinct from an empty
 * one.
 */
package com.dorvano.finance.gfcomponents.components.notification

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ProfileNotificationListViewData(
    val items: List<ProfileNotificationItemViewData>?,
    val category: String?
) : Parcelable
