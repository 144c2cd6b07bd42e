/*
 * Accepts any response, discards it, and produces Unit.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object CampaignSaveDataMapper : GFMapper<Any, Unit> {

    override fun map(response: Any) {}
}
