/*
 * Suspends while the alerts flow of the fragment's where-to-go view model is collected by an
 * AlertTextCollector.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class MoovRouteAlertsCollector(
    private val fragment: MoovRouteWithLocationFragment
) {
    suspend fun collectAlerts() {
        fragment.whereToGoViewModel.alerts.collect(
            AlertTextCollector(
                fragment = fragment
            )
        )
    }
}
