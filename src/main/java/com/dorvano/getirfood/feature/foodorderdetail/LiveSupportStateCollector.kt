/*
 * Relays live support states to the activity. A Data state updates the live support section from
 * its support value and timeout duration, and other states do nothing.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.LiveSupportState
import kotlinx.coroutines.flow.FlowCollector

class LiveSupportStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<LiveSupportState> {

    override suspend fun emit(value: LiveSupportState) {
        when (value) {

            is LiveSupportState.Data -> value.support.run {
                activity.updateLiveSupport(
                    liveSupport,
                    liveSupportTimeoutDuration
                )
            }

            else -> Unit
        }
    }
}
