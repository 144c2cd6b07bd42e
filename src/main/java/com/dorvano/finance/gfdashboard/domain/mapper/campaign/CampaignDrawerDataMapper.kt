/*
 * Converts a drawer response into a CampaignDrawerModel, wrapping image URLs with toImageWrapper
 * and texts with toTextWrapper. The info list becomes the subTitle as CampaignInfoModel items, and
 * the button list becomes CampaignButtonModel items, both in source order. A missing list stays
 * null rather than becoming empty.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignButtonModel
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDrawerModel
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignInfoModel
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignDrawerResponse

object CampaignDrawerDataMapper : GFMapper<CampaignDrawerResponse, CampaignDrawerModel> {
    override fun map(response: CampaignDrawerResponse): CampaignDrawerModel = with(response) {
        return@with CampaignDrawerModel(
            imageUrl = response.imageUrl?.toImageWrapper(),
            title = response.title?.toTextWrapper(),
            subTitle = response.infoModelList?.map {
                CampaignInfoModel(
                    cdnUrl = it.cdnUrl?.toImageWrapper(),
                    message = it.message?.toTextWrapper()
                )
            },
            cancelable = response.cancelable,
            drawerButtonList = response.drawerButtonList?.map {
                // type and actionId pass through unchanged, with no enum lookup. A deeplink object
                // is converted by DeeplinkObjectMapper only when present and is otherwise null.
                CampaignButtonModel(
                    text = it.text?.toTextWrapper(),
                    type =it.type,
                    actionId = it.actionId,
                    deeplink = it.deeplink?.let(DeeplinkObjectMapper::map)
                )
            }
        )
    }
}
