/*
 * Navigation guards that skip navigate calls that do not fit the controller's current destination.
 */
package com.dorvano.getirartisan.extensions

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateIfNotCurrent(@IdRes destinationId: Int, @IdRes id: Int) {
    // Checks destinationId but navigates with id; with no current destination the check passes and
    // navigation goes ahead.
    if (this.currentDestination?.id != destinationId) this.navigate(id)
}

fun NavController.safeNavigate(direction: NavDirections? = null) {
    direction?.let {
        val currentDestination = this.currentDestination
        // NavController throws when the current destination lacks the action, so such calls are
        // dropped silently, as is a null direction.
        if (currentDestination?.getAction(it.actionId) != null) {
            this.navigate(it)
        }
    }
}

fun NavController.safeNavigate(@IdRes actionId: Int? = null) {
    actionId?.let {
        val currentDestination = this.currentDestination
        // Same guard for a raw action id; a null id does nothing.
        if (currentDestination?.getAction(it) != null) {
            this.navigate(it)
        }
    }
}
