/*
 * For each non-null text, updates the fragment's profile configs and hands them back to it.
 */
package com.dorvano.food.feature.profiletab

import com.dorvano.profileapi.domain.models.ProfileConfigs
import kotlinx.coroutines.flow.FlowCollector

private class ProfileConfigCollector(
    private val fragment: FoodProfileTabFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let { text ->
            val configs: ProfileConfigs = fragment.profileConfigs
            configs.setMoneyBalance(text)
            configs.setMoneyEnabled(true)
            // Follows both setters so that the configs passed on already carry the new balance and
            // the enabled flag.
            fragment.updateProfileInfo(configs)
        }
    }
}
