/*
 * Converts an offer-detail response into a CampaignDetailModel. Text fields are wrapped with
 * fromCharSequence and image fields with toImageWrapper. Link strings become deeplink data through
 * mapDeeplinkUris, or Android Uri objects through Uri.parse. Almost every field is read from the
 * nullable offerDetail, so a response without it yields a model whose fields are all null except
 * interactionPoint. Each button in the detail is converted the same way into a
 * DashboardCampaignActionViewData, with its type string resolved to an enum constant.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import android.net.Uri

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsActionType
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ViewOfferDetailResponse
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.mapDeeplinkUris
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignDetailModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.DashboardCampaignActionViewData

object CampaignDetailDataMapper : GFMapper<ViewOfferDetailResponse, CampaignDetailModel> {
    override fun map(response: ViewOfferDetailResponse): CampaignDetailModel = with(response) {
        return@with CampaignDetailModel(
                id = response.offerDetail?.id,
                image = response.offerDetail?.image?.toImageWrapper(),
                detailPageImage = response.offerDetail?.detailPageImage?.toImageWrapper(),
                title = response.offerDetail?.title?.fromCharSequence(),
                description = response.offerDetail?.description?.fromCharSequence(),
                expirationDate = response.offerDetail?.expirationDate?.fromCharSequence(),
                buttons = response.offerDetail?.buttons?.map {
                    // Buttons keep their list order. The list is null, not empty, when offerDetail
                    // or its buttons are missing.
                    DashboardCampaignActionViewData(
                            text = it.text?.fromCharSequence(),
                            deeplink = it.deeplink?.mapDeeplinkUris(),
                            externalLink = it.externalLink?.let(Uri::parse),
                            type = it.type?.let { value ->
                                try {
                                    // valueOf matches only the exact constant name, so any string
                                    // that differs, even only in letter case, throws and becomes
                                    // null in the catch below. That null, like a missing type,
                                    // then falls back to NONE through the elvis operator.
                                    DashboardCampaignsActionType.valueOf(value)
                                } catch (e: Exception) {
                                    null
                                }
                            } ?: DashboardCampaignsActionType.NONE,
                            buttonId = it.buttonId
                    )
                },
                interactionPoint = response.interactionPoint,
                showDetail = response.offerDetail?.showDetail,
                deeplink = response.offerDetail?.deeplink?.mapDeeplinkUris(),
                externalLink = response.offerDetail?.externalLink?.let(Uri::parse),
                campaignMixPanelId = response.offerDetail?.campaignMixPanelId,
        )
    }
}
