/*
 * Feeds route events into a new RouteEventCollector whenever the fragment reaches the given
 * lifecycle state; dropping below that state cancels the collection.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovRouteEvent
import kotlinx.coroutines.flow.Flow

suspend fun collectRouteEvents(fragment: Fragment, state: Lifecycle.State, flow: Flow<MoovRouteEvent>, home: MoovHomeFragment) {
    fragment.repeatOnLifecycle(state) {
        flow.collect(
            RouteEventCollector(home),
        )
    }
}
