/*
 * Passes a caught throwable on to the view model's emitError and returns its result.
 */
package com.dorvano.table.home

internal fun HomeViewModel.catchError(throwable: Throwable) = emitError(throwable)
