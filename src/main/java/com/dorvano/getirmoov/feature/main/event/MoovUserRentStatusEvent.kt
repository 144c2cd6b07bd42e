/*
 * Sealed set of four argument-free objects, so equality and `when` checks need no payload.
 */
package com.dorvano.getirmoov.feature.main.event

sealed interface MoovUserRentStatusEvent {
    data object Empty : MoovUserRentStatusEvent
    data object PreRent : MoovUserRentStatusEvent
    data object OnRent : MoovUserRentStatusEvent
    data object Idle : MoovUserRentStatusEvent
}
