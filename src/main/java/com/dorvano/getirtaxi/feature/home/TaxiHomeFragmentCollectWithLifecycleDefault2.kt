/*
 * Suspends while collecting the flow into a new fee collector each time the fragment's lifecycle
 * reaches the state, stopping collection whenever it falls below that state.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun TaxiHomeFragmentCollectWithLifecycleDefault2(fragment: Fragment, state: Lifecycle.State, flow: Flow<Any?>, home: TaxiHomeFragment) {
    fragment.repeatOnLifecycle(state) {
        flow.collect(TaxiHomeFragmentFeeCollector(home))
    }
}
