/*
 * Closed set of logout outcomes; each data object prints its own name from toString.
 */
package com.dorvano.moov.common

sealed interface MoovLogoutEvent {
    data object Idle : MoovLogoutEvent
    data object Success : MoovLogoutEvent
    data object Error : MoovLogoutEvent
    data object ErrorWithCode : MoovLogoutEvent
    data object RestartRequired : MoovLogoutEvent
}
