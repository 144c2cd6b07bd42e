/*
 * Turns a tip status response into a CourierTipStatusDTO holding the same tip and retry interval.
 */
@file:JvmName("GetCourierTipDetailsStatusResponseModelKt")

package com.dorvano.market.api.model

import com.dorvano.core.domain.model.dto.CourierTipStatusDTO

fun GetCourierTipDetailsStatusResponseModel.getCourierTipStatusResponseModel(): CourierTipStatusDTO =
    CourierTipStatusDTO(data.tip, data.retryInterval)
