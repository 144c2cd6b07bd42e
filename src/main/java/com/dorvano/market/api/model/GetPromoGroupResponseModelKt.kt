/*
 * Converts a promo-group response into a GetPromoGroupDTO by copying the most beneficial promo ids
 * and rebuilding only the first tab, with each section's items turned into campaigns through
 * ResponseModelMapper.addCampaignItem.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO

fun GetPromoGroupResponseModel.promoGroupResponseToDTO(): GetPromoGroupDTO {
    return GetPromoGroupDTO().apply {
        mostBeneficialPromoIds = this@promoGroupResponseToDTO.data?.mostBeneficialPromoIds
        // If data or tabs is null or empty, no tab is added.
        this@promoGroupResponseToDTO.data?.tabs?.firstOrNull()?.also { tab ->
            val sectionList = arrayListOf<GetPromoGroupDTO.Section>()
            tab.sections?.forEach { section ->
                if (section.items.isNullOrEmpty() && !section.info?.message.isPresent()) return@forEach
                val campaigns = arrayListOf<CampaignBO?>()
                section.items?.forEach { (id, item) ->
                    ResponseModelMapper.addCampaignItem(id, item, campaigns)
                }
                sectionList += GetPromoGroupDTO.Section(
                    type = section.type,
                    title = section.title,
                    items = ArrayList(campaigns.filterNotNull()),
                    info = GetPromoGroupDTO.Info(message = section.info?.message, iconUrl = section.info?.iconUrl),
                )
            }
            // The tab is added even when every section was skipped.
            tabs += GetPromoGroupDTO.Tab(
                tabId = tab.tabId,
                title = tab.title,
                sections = sectionList,
            )
        }
    }
}
