/*
 * Builds the dashboard campaign list view data from the campaign list response in a single pass.
 * Section-level fields are copied or wrapped. Each offer becomes an item view data with its own
 * action buttons, and each section button gets a typed UI style. The list's interactionPoint is
 * also copied into every item, and drawer data is handed to CampaignDrawerDataMapper. Missing
 * lists stay null rather than becoming empty.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import android.net.Uri
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ButtonUIStyle
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDashboardButtonData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ChipData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignActionViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsActionType
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignListResponse
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.mapDeeplinkUris

object CampaignsViewDataMapper : GFMapper<CampaignListResponse, CampaignsViewData> {
    override fun map(response: CampaignListResponse): CampaignsViewData {
        // Inside run, unqualified names such as interactionPoint and buttons refer to the list
        // response; inside the offers lambda, it is the current offer.
        return response.run {
            CampaignsViewData(
                interactionPoint = interactionPoint,
                sectionTitle = sectionTitle,
                sectionCdn = sectionCdn?.toImageWrapper(),
                tagListForInteraction = tagListForInteraction?.map { ChipData(tag = it.key, title = it.value?.run(::toTextWrapper), false) },
                offers = offers?.map {
                    DashboardCampaignsItemViewData(
                        id = it.id,
                        image = it.image?.toImageWrapper(),
                        detailPageImage = it.detailPageImage?.toImageWrapper(),
                        title = it.title?.run(::fromCharSequence),
                        description = it.description?.run(::fromCharSequence),
                        expirationDate = it.expirationDate?.run(::fromCharSequence),
                        buttons = it.buttons?.map { buttonResponse ->
                            DashboardCampaignActionViewData(
                                text = buttonResponse.text?.run(::fromCharSequence),
                                deeplink = buttonResponse.deeplink?.mapDeeplinkUris(),
                                externalLink = buttonResponse.externalLink?.run {
                                    Uri.parse(
                                        this
                                    )
                                },
                                type = buttonResponse.type?.run {
                                    // An unknown or missing type falls back to NONE, as in the
                                    // member mapper: valueOf throws, runCatching yields null, and
                                    // the elvis supplies NONE.
                                    kotlin.runCatching { DashboardCampaignsActionType.valueOf(this) }.getOrNull()
                                } ?: DashboardCampaignsActionType.NONE
                            )
                        },
                        interactionPoint = interactionPoint,
                        showDetail = it.showDetail.orTrue(),
                        deeplink = it.deeplink?.mapDeeplinkUris(),
                        externalLink = it.externalLink?.run { Uri.parse(this) },
                        tagList = it.keyList,
                        campaignMixPanelId = it.campaignMixPanelId,
                        campaignDrawerModel = it.campaignDrawer?.run(CampaignDrawerDataMapper::map)
                    )
                },
                buttons = buttons?.map {
                    CampaignDashboardButtonData(
                        buttonCdn = it.buttonCdn?.toImageWrapper(),
                        text = it.text?.run(::toTextWrapper),
                        deeplink = it.deeplink?.mapDeeplinkUris(),
                        buttonId = it.buttonId,
                        uiStyle = when (it.uiStyle) {
                            "UNDERLINETEXT" -> ButtonUIStyle.UNDERLINETEXT
                            "IMAGE_BUTTON" -> ButtonUIStyle.IMAGE_BUTTON
                            "BUTTON" -> ButtonUIStyle.BUTTON
                            else -> null
                        },
                        campaignMixPanelId = it.campaignMixPanelId
                    )
                }
            )
        }


    }
}
