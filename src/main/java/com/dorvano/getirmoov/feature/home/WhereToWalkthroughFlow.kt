/*
 * Collects the given flow into a WhereToWalkthroughCollector while the fragment's lifecycle is at
 * least the given state. Collection restarts each time the lifecycle re-enters that state.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.collectWhereToWalkthrough(
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: MoovHomeFragment
) {
    // repeatOnLifecycle returns only once the lifecycle is destroyed, so this call suspends for
    // that long.
    repeatOnLifecycle(state) {
        flow.collect(
            collector = WhereToWalkthroughCollector(
                fragment = fragment
            )
        )
    }
}
