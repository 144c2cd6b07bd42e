/*
 * Bundles one trip with nullable callbacks for detail clicks and button presses.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory

data class TaxiPreviousHistoryItem(
    var tripHistoryList: TaxiPreviousTripHistory?,
    var itemDetailClickAction: ((TaxiPreviousTripHistory) -> Unit)?,
    var buttonAction: ((TaxiPreviousTripHistory) -> Unit)?,
)
