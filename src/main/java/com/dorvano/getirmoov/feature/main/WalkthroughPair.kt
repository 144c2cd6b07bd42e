/*
 * Pairs the profile-status event with the rent-status event in a Pair, with the profile status
 * first.
 */
package com.dorvano.getirmoov.feature.main

import com.dorvano.getirmoov.feature.main.event.MoovProfileStatusEvent
import com.dorvano.getirmoov.feature.main.event.MoovUserRentStatusEvent

internal suspend inline fun createWhereToWalkthroughPair(
    events: MoovProfileStatusEvent,
    event: MoovUserRentStatusEvent
) = events to event
