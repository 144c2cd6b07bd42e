/*
 * For each route-info event, puts at most one of two panels in the activity's binding on screen:
 * the route-info container or the credit-info layout. Show and Credit first call setGone on the
 * other panel, then set the event text and call setVisible. Hide calls setGone on both.
 */
package com.dorvano.getirmoov.feature.main

import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector

internal class RouteInfoEventCollector(private val activity: MoovHomeActivity) : FlowCollector<MoovRouteInfoEvent> {
    override suspend fun emit(value: MoovRouteInfoEvent) {
        val binding = activity.mBinding
        when (value) {
            MoovRouteInfoEvent.Hide -> {
                binding.routeInfoContainer.root.setGone()
                binding.creditInfoLayout.root.setGone()
            }

            is MoovRouteInfoEvent.Show -> {
                // Clearing the credit layout first stops a Credit event that came earlier from
                // staying on screen next to the route info.
                binding.creditInfoLayout.root.setGone()
                binding.routeInfoContainer.run {
                    infoView.infoText.setText(value.text)
                    root.setVisible()
                }
            }

            is MoovRouteInfoEvent.Credit -> {
                binding.routeInfoContainer.root.setGone()
                binding.creditInfoLayout.run {
                    creditInfoText.setText(value.text)
                    root.setVisible()
                }
            }
        }
    }
}
