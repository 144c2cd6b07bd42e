package com.dorvano.getirmoov.feature.home

// Pairs the zone event with whether the last known location is available.
internal fun MoovHomeViewModelOpportunityZonesStatusHandler(
    event1: ZoneStatusUiEvent,
    event2: MoovHomeLocationEvent,
) = (event2 is MoovHomeLocationEvent.GetLastKnownLocationSuccess) to event1
