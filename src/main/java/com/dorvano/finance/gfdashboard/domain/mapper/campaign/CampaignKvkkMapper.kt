/*
 * Builds a CampaignKvkkModel whose pdfContent is the response's base64Document run through the
 * decode extension, or null when the document is absent.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignKvkkResponse
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignKvkkModel

object CampaignKvkkMapper : GFMapper<CampaignKvkkResponse, CampaignKvkkModel> {
    override fun map(response: CampaignKvkkResponse): CampaignKvkkModel = with(response) {
        return@with CampaignKvkkModel(
            pdfContent = response.base64Document?.decode()
        )
    }
}
