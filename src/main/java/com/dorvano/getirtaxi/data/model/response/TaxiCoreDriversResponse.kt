/*
 * Carries a nullable driver list and an optional minimum ETA that defaults to null.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.driver.Driver

data class TaxiCoreDriversResponse(
    val drivers: List<Driver>?,
    val minEta: Int? = null
)
