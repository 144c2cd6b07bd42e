/*
 * Lists two screens, each with a display name that the lookup below matches against.
 */
package com.dorvano.finance.gfcomponents.components.preference

import androidx.compose.runtime.Immutable

@Immutable
enum class NotificationSourceScreenType(val screenName: String) {
    PROFILE("Profile"),
    NOTIFICATION_PAGE("Notification Page");

    companion object {
        /**
         * A null or unmatched name falls back to PROFILE.
         */
        fun fromScreenName(type: String?) = values().firstOrNull { it.screenName == type } ?: PROFILE
    }
}
