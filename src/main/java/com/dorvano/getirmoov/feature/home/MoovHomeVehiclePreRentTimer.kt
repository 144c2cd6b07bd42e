/*
 * Suspends while forwarding each timer helper event to a pre-rent collector bound to the view
 * model.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovTimerHelper

internal suspend fun collectVehiclePreRentTimer(
    timerHelper: MoovTimerHelper,
    viewModel: MoovHomeViewModel,
) {
    timerHelper.events.collect(MoovHomeVehiclePreRentTimerCollector(viewModel))
}
