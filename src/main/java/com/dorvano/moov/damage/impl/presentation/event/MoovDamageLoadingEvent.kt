/*
 * Two-state loading signal: Idle at rest, Loading while work is pending.
 */
package com.dorvano.moov.damage.impl.presentation.event

sealed interface MoovDamageLoadingEvent {
    data object Idle : MoovDamageLoadingEvent
    data object Loading : MoovDamageLoadingEvent
}
