/*
 * Requires a trip id, address and coordinate together; none is nullable or defaulted.
 */
package com.dorvano.getirtaxi.data.model.request

import com.dorvano.getirtaxi.data.model.Coordinate

data class UpdateDestinationBody(var tripId: String, var address: AddressBody, var location: Coordinate)
