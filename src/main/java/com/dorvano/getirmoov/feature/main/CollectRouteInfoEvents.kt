/*
 * Hands every route-info event from this flow to a new RouteInfoEventCollector bound to the given
 * activity.
 */
package com.dorvano.getirmoov.feature.main

import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent
import kotlinx.coroutines.flow.Flow

internal suspend inline fun Flow<MoovRouteInfoEvent>.collectRouteInfoEvents(activity: MoovHomeActivity) {
    collect(RouteInfoEventCollector(activity))
}
