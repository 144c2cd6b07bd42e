/*
 * Takes a Throwable from a Location flow and emits nothing, so the error ends without any value.
 */
package com.dorvano.getirmoov.feature.home

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Location>.MoovHomeViewModelSelectLocationRouteErrorHandler(e: Throwable) {}
