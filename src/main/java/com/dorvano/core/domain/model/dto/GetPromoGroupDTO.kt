/*
 * Groups campaigns into tabs of typed sections and records the selected tab id and the most
 * beneficial promo ids; of these three fields, only tabs defaults to a non-null empty list.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName

data class GetPromoGroupDTO(
    var selectedTabId: String? = null,
    var tabs: ArrayList<Tab> = ArrayList(),
    @SerializedName("mostBeneficialPromoIds")
    var mostBeneficialPromoIds: List<String>? = null
) {
    data class Tab(
        val tabId: String?,
        val title: String?,
        val sections: ArrayList<Section>?
    )

    data class Section(
        val type: Int,
        val title: String?,
        val items: ArrayList<CampaignBO>?,
        val info: Info? = null
    )

    data class Info(
        val message: String? = null,
        val iconUrl: String? = null,
    )

}
