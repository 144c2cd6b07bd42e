/*
 * Shared no-op lambda for places that need a () -> Unit callback where nothing should happen.
 */
package com.mirovia

val ReturnUnitFunction: () -> Unit = {}
