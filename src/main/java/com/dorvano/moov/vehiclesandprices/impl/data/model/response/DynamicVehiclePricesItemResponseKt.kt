/*
 * Converts one nullable price item to its UI model, returning null for a null item and empty
 * strings for a missing name or price.
 */
@file:JvmName("DynamicVehiclePricesItemResponseKt")

package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.vehiclesandprices.impl.domain.model.DynamicVehiclePricesItemUIModel

internal fun DynamicVehiclePricesItemResponse?.toDynamicVehiclePricesItemUIModel(): DynamicVehiclePricesItemUIModel? {
    return if (this != null) {
        DynamicVehiclePricesItemUIModel(
            name = name.orEmpty(),
            price = price.orEmpty()
        )
    } else {
        // This null is what lets mapNotNull in toDynamicPricesUIModel drop the entry.
        null
    }
}
