/*
 * Coroutine exception handler that only prints the uncaught throwable's stack trace.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler

private val observeDataHandler13: CoroutineExceptionHandler = CoroutineExceptionHandler { _, t ->
	t.printStackTrace()
}
