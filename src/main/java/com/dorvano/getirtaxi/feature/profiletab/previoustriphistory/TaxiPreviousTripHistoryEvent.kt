/*
 * The two states the shared view model emits: Loading shows the activity's loading indicator and
 * Idle hides it.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory

sealed class TaxiPreviousTripHistoryEvent {
    object Loading : TaxiPreviousTripHistoryEvent()
    object Idle : TaxiPreviousTripHistoryEvent()
}
