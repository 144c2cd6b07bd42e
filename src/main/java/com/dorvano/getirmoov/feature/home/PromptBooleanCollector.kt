/*
 * On each true value, clears the drawn route and its banner and closes the route-suggestion sheet;
 * false does nothing.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.FlowCollector

class PromptBooleanCollector(
    private val host: MoovHomeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            host.mapHelper.clearRoute()
            host.resetRouteBanner(host.binding.routeBannerView)
            // Skipped when the sheet is null or not visible.
            host.routeSuggestionInfoBottomSheet?.takeIf { it.isVisible }?.dismiss()
        }
    }
}
