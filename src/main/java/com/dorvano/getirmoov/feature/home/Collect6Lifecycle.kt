/*
 * Each time the fragment reaches the given state, repeatOnLifecycle starts a fresh Collect6Flow
 * collection and cancels it when the fragment falls below that state.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.getirmoov.feature.rental.advantageouspackage.event.MoovAdvantageousPackageEvent

import kotlinx.coroutines.flow.Flow

suspend fun Collect6Lifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<MoovAdvantageousPackageEvent>,
    homeFragment: MoovHomeFragment
) {
    fragment.repeatOnLifecycle(state) {
        Collect6Flow(flow, homeFragment)
    }
}
