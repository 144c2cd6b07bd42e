/*
 * Entry point for showing the profile screen inside a given container view.
 */
package com.dorvano.table.profile.navigation

interface ProfileNavigation {
    fun show(containerId: Int)

    companion object
}
