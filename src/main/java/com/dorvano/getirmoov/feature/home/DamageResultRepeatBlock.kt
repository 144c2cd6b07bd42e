/*
 * Ties collection of the Boolean flow to the fragment's lifecycle, restarting it with a new
 * collect block each time the fragment reaches the given state.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

class DamageResultRepeatBlock(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val homeFragment: MoovHomeFragment
) {
    suspend operator fun invoke() {
        // Collection is cancelled whenever the lifecycle drops below state, and this call suspends
        // until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state) {
            DamageResultCollectBlock(
                flow, homeFragment
            ).invoke()
        }
    }
}
