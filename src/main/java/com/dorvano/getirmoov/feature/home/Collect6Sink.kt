/*
 * Routes advantageous package events to the home fragment: loaded packages go to
 * onAdvantageousPackagesLoaded, failures show their prompt, and SetDefaultState empties the
 * adapter's list.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.rental.advantageouspackage.event.MoovAdvantageousPackageEvent

import kotlinx.coroutines.flow.FlowCollector

class Collect6Sink(private val fragment: MoovHomeFragment) :
    FlowCollector<MoovAdvantageousPackageEvent> {

    override suspend fun emit(value: MoovAdvantageousPackageEvent) {
        when (value) {
            is MoovAdvantageousPackageEvent.DataLoaded -> {
                fragment.onAdvantageousPackagesLoaded(value.packages)
            }

            // Empty, HideBottomSheet and FailureDefault do nothing here, so the current list stays
            // as it is.
            MoovAdvantageousPackageEvent.Empty -> Unit

            is MoovAdvantageousPackageEvent.Failure -> {
                fragment.onHandlePrompt(value.prompt)
            }

            MoovAdvantageousPackageEvent.HideBottomSheet -> Unit

            MoovAdvantageousPackageEvent.SetDefaultState -> {
                // If the adapter is null, the safe call skips this and nothing is cleared.
                fragment.advantageousPackageAdapter?.submitList(emptyList())
            }

            MoovAdvantageousPackageEvent.FailureDefault -> Unit
        }
    }
}
