/*
 * Suspends while collecting the filter-active state into a filter-icon collector.
 */
package com.dorvano.getirmoov.feature.home

internal suspend fun collectFilterIcon(fragment: MoovHomeFragment) {
    fragment.homeViewModel.filterActiveState.collect(MoovHomeFragmentFilterIconCollector(fragment))
}
