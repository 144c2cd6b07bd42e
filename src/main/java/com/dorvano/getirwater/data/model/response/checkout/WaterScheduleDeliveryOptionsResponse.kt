/*
 * Wraps the scheduled delivery options payload in the shared base response; data is nullable.
 */
package com.dorvano.getirwater.data.model.response.checkout

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.checkout.data.ScheduleDeliveryOptionsData

class WaterScheduleDeliveryOptionsResponse(val data: ScheduleDeliveryOptionsData?) : BaseResponseModel()
