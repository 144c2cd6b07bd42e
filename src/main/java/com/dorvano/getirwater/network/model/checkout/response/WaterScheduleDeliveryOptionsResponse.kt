/*
 * Response shape for scheduled delivery options, so callers must handle a null data field before
 * use.
 */
package com.dorvano.getirwater.network.model.checkout.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.checkout.data.ScheduleDeliveryOptionsData

class WaterScheduleDeliveryOptionsResponse(
    val data: ScheduleDeliveryOptionsData?
) : BaseResponseModel()
