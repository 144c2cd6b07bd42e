/*
 * Sealed set of two payload-free states, so a `when` over them needs no else branch.
 */
package com.dorvano.getirmoov.feature.main.event

sealed interface MoovHomeLoadingEvent {
    data object Idle : MoovHomeLoadingEvent
    data object Loading : MoovHomeLoadingEvent
}
