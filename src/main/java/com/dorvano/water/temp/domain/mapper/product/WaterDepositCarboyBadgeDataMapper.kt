/*
 * Maps a deposit carboy badge to its UI model, or returns null when there is no badge. The name is
 * copied, and the raw type is resolved through DepositCarboyBadgeType.getTypeIfExist.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.DepositCarboyBadge
import com.dorvano.water.temp.domain.model.product.DepositCarboyBadgeType
import com.dorvano.water.temp.domain.model.product.DepositCarboyBadgeUIModel
import javax.inject.Inject

class WaterDepositCarboyBadgeDataMapper @Inject constructor() :
    UIMapper<DepositCarboyBadge, DepositCarboyBadgeUIModel?> {
    override fun mapToUIModel(responseModel: DepositCarboyBadge?): DepositCarboyBadgeUIModel? =
        responseModel?.let {
            DepositCarboyBadgeUIModel(it.name, DepositCarboyBadgeType.getTypeIfExist(it.type))
        }
}
