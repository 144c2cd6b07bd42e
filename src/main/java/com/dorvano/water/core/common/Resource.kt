/*
 * Holds the outcome of a call: either a success value or a WaterException failure.
 */
package com.dorvano.water.core.common

import com.dorvano.water.core.common.exceptions.WaterException

sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    data class Failure(val exception: WaterException) : Resource<Nothing>()
}
