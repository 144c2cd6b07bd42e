/*
 * Top of the notification tree: a nullable list of category groups, Parcelable down to each item.
 */
package com.dorvano.finance.gfcomponents.components.notification

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ProfileNotificationsViewData(
    val list: List<ProfileNotificationListViewData>?
) : Parcelable
