/*
 * Collects the flow into a new HomeCollector16 each time the fragment's lifecycle reaches the
 * given state; falling below that state cancels the collection.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectHomeFlow16(fragment: Fragment, state: Lifecycle.State, flow: Flow<T>, home: MoovHomeFragment) {
    fragment.repeatOnLifecycle(state) {
        flow.collect(
            HomeCollector16<T>(home),
        )
    }
}
