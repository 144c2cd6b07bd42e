/*
 * Carries the courier tip section, nested inside BaseGetCourierTipDisplayResponseModel's data.
 */
package com.dorvano.getirmarket.api.model

data class GetCourierTipDisplayResponseModel(
    val courierTip: CourierTipResponseModel,
)
