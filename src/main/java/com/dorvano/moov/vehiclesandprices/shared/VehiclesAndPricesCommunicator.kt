/*
 * Declares a payload of any type plus the activity class to open.
 */
package com.dorvano.moov.vehiclesandprices.shared

interface VehiclesAndPricesCommunicator {
    val payload: Any
    val activityClass: Class<*>
}
