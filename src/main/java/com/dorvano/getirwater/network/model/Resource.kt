/*
 * Result states where Loading and Failure use Nothing, so either one fits any Resource<T>.
 */
package com.dorvano.getirwater.network.model

import com.dorvano.p.c.b

sealed class Resource<out T> {
    object Loading: Resource<Nothing>()
    data class Success<T>(val value: T): Resource<T>()
    data class Failure(val exception: b): Resource<Nothing>()
}
