/*
 * Coroutine exception handler whose only action is printing the received exception's stack trace.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler

val ExceptionLogger5 = CoroutineExceptionHandler { _, exception ->
    exception.printStackTrace()
}
