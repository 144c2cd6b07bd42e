/*
 * Collects the location and cuisine flows only while the fragment's lifecycle is at least the
 * given state, handing each value to the home fragment through a collector.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.table.model.Cuisine
import kotlinx.coroutines.flow.Flow

// ───────────────────────── Observers ─────────────────────────
internal suspend fun Fragment.collectLocationWithLifecycle(
    state: Lifecycle.State,
    flow: Flow<LatLon>,
    homeFragment: HomeFragment
) {
    // Collection is cancelled when the lifecycle drops below state and restarts with a fresh
    // collector when it returns, and this call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(state) {
        flow.collect(LocationFlowCollector(homeFragment))
    }
}

internal suspend fun Fragment.collectCuisinesWithLifecycle(
    state: Lifecycle.State,
    flow: Flow<List<Cuisine>>,
    homeFragment: HomeFragment
) {
    repeatOnLifecycle(state) {
        flow.collect(CuisinesFlowCollector(homeFragment))
    }
}
