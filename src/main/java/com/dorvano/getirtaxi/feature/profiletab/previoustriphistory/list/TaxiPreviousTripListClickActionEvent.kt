/*
 * Models the click reported by a trip history row: Idle as the resting value, or the tapped trip
 * wrapped as either a detail tap or a button tap.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list

import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripHistory

sealed class TaxiPreviousTripListClickActionEvent {
    object Idle : TaxiPreviousTripListClickActionEvent()
    data class ItemDetailClicked(val previousTripHistory: TaxiPreviousTripHistory) : TaxiPreviousTripListClickActionEvent()
    data class ButtonClicked(val previousTripHistory: TaxiPreviousTripHistory) : TaxiPreviousTripListClickActionEvent()
}
