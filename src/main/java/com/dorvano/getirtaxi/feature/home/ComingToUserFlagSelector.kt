/*
 * Returns the active flag unchanged, whatever the second argument holds.
 */
package com.dorvano.getirtaxi.feature.home

class ComingToUserFlagSelector {
    suspend fun invoke(active: Boolean, unit: Unit): Boolean =
        active
}
