/*
 * Prints the stack trace of any uncaught coroutine exception it receives, ignoring the context.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler

val ExceptionLogger3 = CoroutineExceptionHandler { _, exception ->
    exception.printStackTrace()
}
