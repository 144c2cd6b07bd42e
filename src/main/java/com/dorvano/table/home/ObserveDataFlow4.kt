/*
 * Collects an Event flow and hands every event to LifecycleFlowCollector4 for the fragment.
 */
package com.dorvano.table.home

import kotlinx.coroutines.flow.Flow

// MARK: - FileName: com.dorvano.table.home.ObserveDataFlow4.kt
internal suspend fun observeDataFlow4(flow: Flow<Event>, fragment: HomeFragment) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(LifecycleFlowCollector4(fragment))
}
