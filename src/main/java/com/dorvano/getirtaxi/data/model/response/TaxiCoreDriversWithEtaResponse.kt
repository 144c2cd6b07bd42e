/*
 * Pairs a list of estimation times with a list of drivers; either list may be null, so callers
 * must check both.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.driver.Driver
import com.dorvano.getirtaxi.data.model.estimationtime.EstimationTime

data class TaxiCoreDriversWithEtaResponse(
    val estimationTimes: List<EstimationTime>?,
    val drivers: List<Driver>?
)
