/*
 * Collects route-info events into the activity only while the lifecycle is at least the given
 * state, starting collection again each time that state is reached.
 */
package com.dorvano.getirmoov.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent
import kotlinx.coroutines.flow.Flow

internal suspend inline fun AppCompatActivity.collectRouteInfoWhenStarted(
    state: Lifecycle.State, flow: Flow<MoovRouteInfoEvent>,
    activity: MoovHomeActivity
) {
    repeatOnLifecycle(state) { flow.collectRouteInfoEvents(activity) }
}
