/*
 * Wraps scheduled basket info in the shared base response; callers must handle a null data.
 */
package com.dorvano.water.core.data.model.response.basket

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.basket.BasketScheduledInfoData

data class WaterBasketScheduledInfoResponse(
    val data: BasketScheduledInfoData?
) : BaseResponseModel()
