/*
 * Binds a cancellation type to a callback that receives an Int.
 */
package com.dorvano.getirtaxi.domain.model.tripcancelationtype

data class TripCancellationTypeItem(
    val type: TripCancellationType,
    val action: (Int) -> Unit
)
