/*
 * Wraps a request outcome as either successful data or a TaxiFailure.
 */
package com.dorvano.getirtaxi.common.network

sealed class TaxiResult<out T> {

    data class Success<T>(val data: T) : TaxiResult<T>()
    data class Error(val failure: TaxiFailure) : TaxiResult<Nothing>()
}
