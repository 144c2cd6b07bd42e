/*
 * Decides, for each emitted pair, whether to launch the opportunity walkthrough. It reads the rent
 * status from the pair's second element and asks the home view model whether the walkthrough
 * applies. It also requires the fragment's hasDebtWarning flag to be false. Setting that flag on
 * launch makes later emissions take the else branch.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.main.event.MoovUserRentStatusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class WhereToWalkthroughCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each emission must be a Pair whose second value is a MoovUserRentStatusEvent, otherwise
        // a ClassCastException is thrown.
        val rentStatus = (value as Pair<*, *>).second

        if (fragment.homeViewModel.shouldShowWhereToWalkthrough(
                isUserEnrolled = fragment.sharedViewModel.isUserEnrolled(),
                status = rentStatus as MoovUserRentStatusEvent
            ) && fragment.hasDebtWarning.not()
        ) {
            fragment.homeViewModel.updateWhereToState(false)
            fragment.hasDebtWarning = true
            fragment.moovNavigator.startOpportunityWalkthroughActivity(fragment.onboardingResultLauncher)
        } else {
            fragment.homeViewModel.updateWhereToState(true)
        }
    }
}
