/*
 * Wraps the layered delivery fee payload, and its single data field is declared non-null.
 */
package com.dorvano.getirmarket.api.model

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirmarket.domain.model.business.GetirMergeDeliveryFeeInfoBO

data class GetLayeredDeliveryFeeResponseModel(
        val data: GetirMergeDeliveryFeeInfoBO
) : BaseResponseModel()
