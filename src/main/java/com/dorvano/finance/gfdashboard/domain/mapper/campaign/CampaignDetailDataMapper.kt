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
    /**
     * Almost every field is read through offerDetailValue. If it is null, the model still builds,
     * with everything null except offerTypeAlias.
     */
    override fun map(response: ViewOfferDetailResponse): CampaignDetailModel = with(response) {
        return@with CampaignDetailModel(
                id = response.offerDetailValue?.idAlias,
                imageAlias = response.offerDetailValue?.imageAlias?.toImageWrapper(),
                detailPageImageAlias = response.offerDetailValue?.detailPageImageAlias?.toImageWrapper(),
                titleAlias = response.offerDetailValue?.titleAlias?.fromCharSequence(),
                descriptionAlias = response.offerDetailValue?.descriptionAlias?.fromCharSequence(),
                summaryAlias = response.offerDetailValue?.expirationDateAlias?.fromCharSequence(),
                actionTypesAlias = response.offerDetailValue?.buttonsAlias?.map {
                    // Each button becomes one view data, in server order. A null button list stays
                    // null, not empty.
                    DashboardCampaignActionViewData(
                            textAlias = it.textAlias?.fromCharSequence(),
                            deeplinkUrisAlias = it.deeplinkAlias?.mapDeeplinkUris(),
                            buttonDeeplinkUriAlias = it.externalLinkAlias?.let(Uri::parse),
                            typeAlias = it.typeAlias?.let { value ->
                                try {
                                    // valueOf accepts only an exact, case-sensitive constant name.
                                    // Any other text throws.
                                    DashboardCampaignsActionType.valueOf(value)
                                } catch (e: Exception) {
                                    // The failure is swallowed so the elvis below can substitute
                                    // NONE. A missing type gets NONE too, so typeAlias is never
                                    // null.
                                    null
                                }
                            } ?: DashboardCampaignsActionType.NONE,
                            buttonIdAlias = it.buttonIdAlias
                    )
                },
                offerTypeAlias = response.interactionPointValue,
                isDetailVisibleAlias = response.offerDetailValue?.showDetailAlias,
                detailDeepLinkAlias = response.offerDetailValue?.deeplinkAlias?.mapDeeplinkUris(),
                detailExtLinkAlias = response.offerDetailValue?.externalLinkAlias?.let(Uri::parse),
                analyticsKeyAlias = response.offerDetailValue?.campaignMixPanelIdAlias,
        )
    }
}
