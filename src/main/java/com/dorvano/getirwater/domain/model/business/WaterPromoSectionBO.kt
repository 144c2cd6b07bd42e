/*
 * Wraps a CampaignBO while also being one, so it can go wherever a CampaignBO is expected.
 */
package com.dorvano.getirwater.domain.model.business

import com.dorvano.core.domain.model.business.CampaignBO

data class WaterPromoSectionBO(
    val campaignBO: CampaignBO
) : CampaignBO()
