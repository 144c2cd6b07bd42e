/*
 * Each time the fragment reaches the given state, repeatOnLifecycle starts a fresh Collect8Flow
 * collection and cancels it when the fragment falls below that state.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.getirmoov.feature.home.event.MoovPackageTimeFilterEvent

import kotlinx.coroutines.flow.Flow

suspend fun Collect8Lifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<MoovPackageTimeFilterEvent>,
    homeFragment: MoovHomeFragment
) {
    fragment.repeatOnLifecycle(state) {
        Collect8Flow(flow, homeFragment)
    }
}
