/*
 * Sealed row models for the promo selection list, one subclass per row kind. The adapter picks a
 * view type and holder for each model by its subclass, and NormalPromo is the only one without a
 * dedicated view type.
 */
package com.dorvano.market.feature.promoselection.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.CampaignBO

@StabilityInferred(parameters = 1)
sealed class MarketSelectPromoViewHolderModel {
    @StabilityInferred(parameters = 1)
    class SectionHeader(
        val title: String?
    ) : MarketSelectPromoViewHolderModel()

    @StabilityInferred(parameters = 1)
    class InfoBox(
        val iconUrl: String?,
        val message: String?
    ) : MarketSelectPromoViewHolderModel()

    /**
     * campaign may be null, and in that case getPromoId returns null for this row.
     */
    @StabilityInferred(parameters = 0)
    class ApplicablePromo(
        val campaign: CampaignBO? = null
    ) : MarketSelectPromoViewHolderModel()

    @StabilityInferred(parameters = 0)
    class AppliedPromo(
        val campaign: CampaignBO
    ) : MarketSelectPromoViewHolderModel()

    @StabilityInferred(parameters = 0)
    class OtherPromo(
        val campaign: CampaignBO,
        val conditions: String? = null
    ) : MarketSelectPromoViewHolderModel()

    @StabilityInferred(parameters = 0)
    class NormalPromo(
        val campaign: CampaignBO
    ) : MarketSelectPromoViewHolderModel()
}
