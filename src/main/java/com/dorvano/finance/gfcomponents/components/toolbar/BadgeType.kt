/*
 * Sealed set of badge kinds a toolbar icon can show: a count, an on/off notification marker, or a
 * filtered state.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.compose.runtime.Immutable

@Immutable
sealed class BadgeType {

    data class Notification(val count: Int) : BadgeType()

    data class HasNotification(val hasNotification: Boolean) : BadgeType()

    data class Filter(val isFiltered: Boolean) : BadgeType()
}
