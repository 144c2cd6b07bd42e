/*
 * Lists the row kinds of the promo list as a sealed hierarchy, so an exhaustive when must handle
 * every variant. Six variants wrap a CampaignBO, and only ApplicablePromoModel allows it to be
 * null. SectionHeader instead carries a title and an Int promoType, and InfoBox carries an icon
 * URL and a message.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import com.dorvano.commonfeatures.model.business.CampaignBO

sealed class ArtisanSelectPromoViewHolderModel {
    class NormalPromoModel(val campaign: CampaignBO) : ArtisanSelectPromoViewHolderModel()
    class AddPromoCode(val campaign: CampaignBO) : ArtisanSelectPromoViewHolderModel()
    class ApplicablePromoModel(val campaign: CampaignBO? = null) : ArtisanSelectPromoViewHolderModel()
    class OtherPromoModel(val campaign: CampaignBO, val conditions: String? = null) : ArtisanSelectPromoViewHolderModel()
    class AutoApplyPromo(val campaign: CampaignBO) : ArtisanSelectPromoViewHolderModel()
    class AppliedPromoModel(val campaign: CampaignBO) : ArtisanSelectPromoViewHolderModel()
    class SectionHeader(val title: String?, val promoType: Int) : ArtisanSelectPromoViewHolderModel()
    class InfoBox(val iconUrl: String?, val message: String?) : ArtisanSelectPromoViewHolderModel()
}
