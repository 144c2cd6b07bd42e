/*
 * Pairs a method string with a TripFee, both null by default.
 */
package com.dorvano.getirtaxi.data.model.socket

import com.dorvano.getirtaxi.data.model.TripFee

data class SocketTripAmount(
        val method: String? = null,
        val fee: TripFee? = null
)
