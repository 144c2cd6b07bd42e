/*
 * Carries two integer polling intervals, one for driver data and one for driver location.
 */
package com.dorvano.getirtaxi.domain.model.home

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PollingIntervalInfo(
    val driverInterval: Int,
    val driverLocationInterval: Int
)
