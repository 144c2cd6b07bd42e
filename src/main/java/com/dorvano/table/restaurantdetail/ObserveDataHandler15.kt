/*
 * Coroutine exception handler reporting any uncaught throwable by printing its stack trace.
 */
package com.dorvano.table.restaurantdetail

import kotlinx.coroutines.CoroutineExceptionHandler

private val observeDataHandler15: CoroutineExceptionHandler = CoroutineExceptionHandler { _, t ->
	t.printStackTrace()
}
