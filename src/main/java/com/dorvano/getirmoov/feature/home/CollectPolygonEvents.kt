/*
 * Feeds polygon map events into a fresh PolygonsMapEventCollector each time the fragment reaches
 * the given lifecycle state.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirmoov.feature.home.event.MoovHomePolygonsMapEvent
import kotlinx.coroutines.flow.Flow

suspend fun collectPolygonEvents(fragment: Fragment, state: Lifecycle.State, flow: Flow<MoovHomePolygonsMapEvent>, home: MoovHomeFragment) {
    // Suspends until the lifecycle is destroyed, so callers launch it in its own coroutine.
    fragment.repeatOnLifecycle(state) {
        flow.collect(
            PolygonsMapEventCollector(home),
        )
    }
}
