/*
 * Declares one callback, notifyUpdate, taking no arguments and returning nothing.
 */
package com.dorvano.moov.vehiclesandprices.shared

interface VehiclesAndPricesEventHelper {
    fun notifyUpdate()
}
