/*
 * Feeds each emitted taxi state to a collector built around this fragment; suspends while
 * collecting.
 */
package com.dorvano.getirtaxi.feature.home

internal suspend fun TaxiHomeFragmentCompose.collectTaxiStates() {
    taxiHomeViewModel.taxiStateFlow.collect(TaxiStateEventCollector(this))
}
