/*
 * Wraps a CampaignBO while also being one, built through its no-argument constructor.
 */
package com.dorvano.getirwater.domain.model.promo

import com.dorvano.core.domain.model.business.CampaignBO

data class WaterPromoSectionBO(val campaignBO: CampaignBO): CampaignBO()
