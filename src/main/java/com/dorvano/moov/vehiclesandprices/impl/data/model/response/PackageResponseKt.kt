/*
 * Maps a nullable package response to a UI model, throwing NoPackage for null and using empty
 * strings for missing fields.
 */
@file:JvmName("PackageResponseKt")

package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.vehiclesandprices.impl.domain.model.FeatureErrors
import com.dorvano.moov.vehiclesandprices.impl.domain.model.PackageUIModel
import java.util.UUID

internal fun PackageResponse?.toPackageUIModel(): PackageUIModel {
    if (this == null) throw FeatureErrors.NoPackage()
    // Each call draws a fresh random stableId, so converting the same response twice yields
    // different ids.
    return PackageUIModel(
        stableId = UUID.randomUUID().toString(),
        name = name.orEmpty(),
        description = description.orEmpty(),
        price = price.orEmpty(),
        discountPrice = discountPrice.orEmpty()
    )
}
