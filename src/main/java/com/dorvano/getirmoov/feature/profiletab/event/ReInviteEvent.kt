/*
 * Reports a re-invite result as idle, a possibly null popup, or a failure throwable.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.commonlibrary.popup.Popup

sealed interface ReInviteEvent {
    data object Idle : ReInviteEvent
    data class Result(val popup: Popup?) : ReInviteEvent
    data class Failure(val throwable: Throwable) : ReInviteEvent
}
