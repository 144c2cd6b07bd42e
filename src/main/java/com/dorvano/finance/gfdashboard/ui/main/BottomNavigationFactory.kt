package com.dorvano.finance.gfdashboard.ui.main

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions

/**
 * Moves the dashboard's nav host to a bottom navigation tab. Each tab keeps its own back stack: the
 * tab left behind is saved and the one opened is restored.
 */
internal object BottomNavigationFactory {

    fun navigateToDestination(destinationId: Int, navController: NavController) {
        navController.navigate(destinationId, null, navOptions {
            launchSingleTop = true
            restoreState = true
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        })
    }
}
