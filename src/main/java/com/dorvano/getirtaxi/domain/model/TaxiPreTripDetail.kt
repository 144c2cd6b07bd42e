/*
 * Pre-trip values; tripTime is non-null and defaults to 0, while the other fields default to null.
 */
package com.dorvano.getirtaxi.domain.model

data class TaxiPreTripDetail(
    var amount1: String? = null,
    var amount2: String? = null,
    var tripTime: Int = 0,
    var taxiType: Int? = null,
)
