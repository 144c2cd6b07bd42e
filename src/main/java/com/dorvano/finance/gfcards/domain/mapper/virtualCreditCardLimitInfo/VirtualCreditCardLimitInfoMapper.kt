/*
 * Maps the limit info response to its domain model, copying requestId and title and rebuilding the
 * maximum limit from the response's nested maxLimit.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardLimitInfo

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.MaxLimitModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitInfoModel

object VirtualCreditCardLimitInfoMapper :
    GFMapper<VirtualCreditCardLimitInfoResponse, VirtualCreditCardLimitInfoModel> {
    override fun map(response: VirtualCreditCardLimitInfoResponse): VirtualCreditCardLimitInfoModel {
        return VirtualCreditCardLimitInfoModel(
            maxLimit = MaxLimitModel(
                dataType = response.maxLimit?.dataType,
                label = response.maxLimit?.label,
                amount = response.maxLimit?.amount
            ), requestId = response.requestId, title = response.title
        )
    }
}
