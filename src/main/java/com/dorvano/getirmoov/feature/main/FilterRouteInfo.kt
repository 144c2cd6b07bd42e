package com.dorvano.getirmoov.feature.main

import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent

// Any non-zero value replaces the event with Hide
internal suspend inline fun filterRouteInfo(value: MoovRouteInfoEvent, isAnonymous: Int) =
    if (isAnonymous != 0) MoovRouteInfoEvent.Hide else value
