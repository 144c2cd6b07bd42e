/*
 * Records who cancelled and a status; the fee defaults to 0 and the flag to false.
 */
package com.dorvano.getirtaxi.data.model.socket

data class SocketTripCancelled(
        var cancelledBy: String? = null,
        var status: String? = null,
        var unfairCancellationFee: Int? = 0,
        var openTaximeterOnComeNotFoundPopup: Boolean? = false
)
