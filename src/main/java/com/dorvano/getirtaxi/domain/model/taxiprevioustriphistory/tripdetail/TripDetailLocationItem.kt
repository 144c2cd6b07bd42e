/*
 * Start and end dates and addresses for a trip, passed through from the response and each possibly
 * null.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

data class TripDetailLocationItem(
        val startDate: String?,
        val startAddress: String?,
        val endDate: String?,
        val endAddress: String?
)
