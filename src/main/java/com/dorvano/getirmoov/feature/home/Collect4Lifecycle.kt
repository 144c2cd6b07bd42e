package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/** Collects [flow] each time [fragment] reaches [state], stopping when it falls below it. */
suspend fun Collect4Lifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    homeFragment: MoovHomeFragment
) {
    // repeatOnLifecycle suspends until the fragment is destroyed, so code after this call waits
    // until then.
    fragment.repeatOnLifecycle(state) {
        Collect4Flow(flow, homeFragment)
    }
}
