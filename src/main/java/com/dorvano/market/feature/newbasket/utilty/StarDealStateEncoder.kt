/*
 * Maps an integer eligibility code to a StarDealsEligibilityState: 1, 2 and 3 each map to their
 * own state, and any other value is treated as NonEligible.
 */
package com.dorvano.market.feature.newbasket.utilty

fun toEligibilityState(state: Int): StarDealsEligibilityState {
    return when (state) {
        1 -> StarDealsEligibilityState.NonEligible
        2 -> StarDealsEligibilityState.Eligible
        3 -> StarDealsEligibilityState.Applied
        else -> StarDealsEligibilityState.NonEligible
    }
}
