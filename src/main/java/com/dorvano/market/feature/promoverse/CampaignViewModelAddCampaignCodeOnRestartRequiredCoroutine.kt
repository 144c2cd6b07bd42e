/*
 * Emits the RestartRequired UI effect on effects, suspending while emit does.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.feature.promoverse.event.CampaignUIEffect

internal suspend fun CampaignViewModel.addCampaignCodeOnRestartRequired() = effects.emit(CampaignUIEffect.RestartRequired)
