/*
 * Suspends on MoovHomeFragment by delegating to its collectUserOnRentEvents.
 */
package com.dorvano.getirmoov.feature.home

internal suspend fun MoovHomeFragment.awaitUserOnRentEvents() {
    collectUserOnRentEvents()
}
