/*
 * Hands an error from the vehicle polling location flow to ignoreThrowable.
 */
package com.dorvano.getirmoov.feature.home

import com.zaltario.extensions.ignoreThrowable

internal suspend fun MoovHomeViewModelVehicleLocationErrorHandler(k: Throwable) = k.ignoreThrowable()
