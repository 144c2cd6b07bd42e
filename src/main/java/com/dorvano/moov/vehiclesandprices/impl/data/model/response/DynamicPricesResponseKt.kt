/*
 * Converts a nullable DynamicPricesResponse to its UI model. A null response gives null, while a
 * null title, description or list becomes an empty value.
 */
@file:JvmName("DynamicPricesResponseKt")

package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.vehiclesandprices.impl.domain.model.DynamicPricesUIModel

internal fun DynamicPricesResponse?.toDynamicPricesUIModel(): DynamicPricesUIModel? {
    // Null list entries, which Gson can produce despite the non-null element type, map to null and
    // are dropped by mapNotNull, so [A, null, B] yields two items.
    return this?.let {
        DynamicPricesUIModel(
            title = title.orEmpty(),
            description = description.orEmpty(),
            vehiclePrices = vehiclePrices?.mapNotNull { item ->
                item.toDynamicVehiclePricesItemUIModel()
            }.orEmpty()
        )
    }
}
