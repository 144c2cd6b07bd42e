/*
 * Suspends on MoovHomeFragment by delegating to its collectPreRentInfoEvents.
 */
package com.dorvano.getirmoov.feature.home

internal suspend fun MoovHomeFragment.awaitPreRentInfoEvents() {
    collectPreRentInfoEvents()
}
