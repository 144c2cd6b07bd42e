/*
 * Picks the bottom-navigation tooltip from the configured services and whether the client is
 * social-linked; both checks must pass for the landing tooltip, otherwise none is shown.
 */
package com.dorvano.common.util

import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class GetBottomNavTooltipAction @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    fun getBottomNavTooltipAction(): BottomNavTooltipAction {
        return when {
            shouldDisplayLandingTooltip() -> BottomNavTooltipAction.SHOW_LANDING_TOOLTIP
            else -> BottomNavTooltipAction.NONE
        }
    }

    private fun shouldDisplayLandingTooltip(): Boolean {
        // Exactly one service suppresses the tooltip; zero or three services with a linked account
        // give true.
        return configurationRepository.getServices().size != 1 && clientRepository.isSocialLinked()
    }
}
