/*
 * Handles uncaught coroutine exceptions by printing their stack trace, without rethrowing or
 * recovering.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler

val ExceptionLogger17 = CoroutineExceptionHandler { _, exception ->
    exception.printStackTrace()
}
