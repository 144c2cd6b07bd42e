/*
 * Coroutine exception handler that prints each uncaught throwable's stack trace.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler

private val observeDataHandler11: CoroutineExceptionHandler = CoroutineExceptionHandler { _, t ->
	t.printStackTrace()
}
