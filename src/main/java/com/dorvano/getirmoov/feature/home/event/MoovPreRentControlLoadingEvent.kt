/*
 * Loading flag for the pre-rent control step: idle or loading.
 */
package com.dorvano.getirmoov.feature.home.event

sealed interface MoovPreRentControlLoadingEvent {
    data object Idle: MoovPreRentControlLoadingEvent
    data object Loading: MoovPreRentControlLoadingEvent
}
