/*
 * Handles each Boolean value: true calls the fragment's logMainPopupInAppTrigger, and false is
 * ignored.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.FlowCollector

class DamageResultCollector(
    private val homeFragment: MoovHomeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            homeFragment.logMainPopupInAppTrigger()
        }
    }
}
