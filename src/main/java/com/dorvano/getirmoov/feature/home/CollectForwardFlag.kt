/*
 * Collects the home view model's forward-flag flow, passing each value to ForwardFlagCollector.
 */
package com.dorvano.getirmoov.feature.home

internal suspend fun collectForwardFlag(fragment: MoovHomeFragment) {
    fragment.homeViewModel.forwardFlagFlow().collect(ForwardFlagCollector(fragment))
}
