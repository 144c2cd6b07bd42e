/*
 * Emits the given amount text as an UpdateBasketAmount effect.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.market.feature.promoverse.event.CampaignUIEffect

internal suspend fun CampaignViewModel.updateBasketAmount(amount: String) =
    effects.emit(CampaignUIEffect.UpdateBasketAmount(amount))
