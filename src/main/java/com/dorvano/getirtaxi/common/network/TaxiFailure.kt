/*
 * Distinguishes the two ways a network request can fail: bad data or no connection.
 */
package com.dorvano.getirtaxi.common.network

sealed class TaxiFailure {
    object DataError : TaxiFailure()
    object NetworkConnection : TaxiFailure()
}
