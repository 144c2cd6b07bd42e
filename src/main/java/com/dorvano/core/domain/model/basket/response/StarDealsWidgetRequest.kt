/*
 * Star deals widget request: nullable coordinates, a sort flag and an integer widget type.
 */
package com.dorvano.core.domain.model.basket.response

data class StarDealsWidgetRequest(
    val lat: Double?,
    val lon: Double?,
    val sort: Boolean,
    val starDealsWidgetType: Int
)
