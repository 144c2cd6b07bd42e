/*
 * Ties package-list collection to the fragment's lifecycle, starting a new collect block each time
 * the given state is reached.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

class PackagesRepeatBlock(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<List<Any>>,
    private val homeFragment: MoovHomeFragment
) {
    suspend operator fun invoke() {
        // Below state the collection is cancelled; the call returns only once the lifecycle is
        // destroyed.
        fragment.repeatOnLifecycle(state) {
            PackagesCollectBlock(
                flow, homeFragment
            ).invoke()
        }
    }
}
