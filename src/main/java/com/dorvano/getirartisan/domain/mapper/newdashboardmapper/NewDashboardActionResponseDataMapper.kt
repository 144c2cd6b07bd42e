/*
 * Copies the nine action-data fields positionally into ActionData: shop details, click category,
 * filters, store, promo id, url and page id. A null response yields null.
 * NewDashboardActionResponseMapper calls it for each action's data part.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.ActionResponseData
import com.dorvano.getirartisan.domain.model.business.ActionData
import javax.inject.Inject

class NewDashboardActionResponseDataMapper @Inject constructor() : UIMapper<ActionResponseData?, ActionData?> {

    override fun mapToUIModel(responseModel: ActionResponseData?): ActionData? {
        val actionData = responseModel?.let { actionResponseData ->
            ActionData(
                actionResponseData.shop,
                actionResponseData.shopName,
                actionResponseData.clickCategory,
                actionResponseData.filterShops,
                actionResponseData.filteredMerchant,
                actionResponseData.store,
                actionResponseData.promoId,
                actionResponseData.url,
                actionResponseData.pageId
            )
        }
        return actionData
    }
}
