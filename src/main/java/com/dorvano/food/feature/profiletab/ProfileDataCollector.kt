/*
 * Binds the client and GSM number from each profile data emission to the fragment's profile API,
 * keeping no state of its own.
 */
package com.dorvano.food.feature.profiletab

import com.dorvano.getirfood.domain.model.business.FoodProfileGotProfileDataBO
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileDataCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<FoodProfileGotProfileDataBO> {
    override suspend fun emit(value: FoodProfileGotProfileDataBO) {
        fragment.profileApi.bindClient(
            value.client,
            value.gsmNumber
        )
    }
}
