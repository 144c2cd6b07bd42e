/*
 * Holds one past trip's details as nullable strings, copied from responses.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory

data class TaxiPreviousTripHistory(
    val tripId: String?,
    val amount: String?,
    val arrivalAddress: String?,
    val date: String?,
)
