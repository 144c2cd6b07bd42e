/*
 * Wraps one mutable, nullable return-availability business object that starts as null.
 */
package com.dorvano.local.order.model.dto

import com.dorvano.local.common.model.returnorder.ArtisanReturnAvailabilityBO

data class ArtisanReturnAvailabilityDTO(
    var artisanReturnAvailabilityBO: ArtisanReturnAvailabilityBO? = null
)
