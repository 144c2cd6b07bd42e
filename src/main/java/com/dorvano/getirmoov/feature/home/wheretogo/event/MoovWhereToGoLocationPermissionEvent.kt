/*
 * Location permission status as three payload-free singletons, so a when over them is exhaustive.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

sealed interface MoovWhereToGoLocationPermissionEvent {
    data object Idle : MoovWhereToGoLocationPermissionEvent

    data object Granted : MoovWhereToGoLocationPermissionEvent

    data object NotGranted : MoovWhereToGoLocationPermissionEvent
}
