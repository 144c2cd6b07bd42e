/*
 * Defines the three fixed eligibility states as singleton data objects, so when-expressions over
 * them can be exhaustive without an else branch.
 */
package com.dorvano.market.feature.newbasket.utilty

sealed class StarDealsEligibilityState {
    data object NonEligible : StarDealsEligibilityState()
    data object Eligible : StarDealsEligibilityState()
    data object Applied : StarDealsEligibilityState()
}
