/*
 * Models a result as Success carrying data, Failure carrying a TaxiError, or Loading with no data.
 */
package com.dorvano.getirtaxi.common

sealed class Resource<out R> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val error: TaxiError) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
