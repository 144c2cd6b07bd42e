/*
 * Converts a cuisines API response into domain Cuisine objects. A missing data block or cuisine
 * list gives an empty list, so callers never receive null.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.CuisineItem
import com.dorvano.table.api.model.CuisinesResponse
import com.dorvano.table.model.Cuisine
import javax.inject.Inject

class CuisinesMapper @Inject constructor() {
    internal fun mapCuisines(response: CuisinesResponse) = response.data?.cuisines?.map(::toCuisine) ?: emptyList()

    /**
     * Requires id, reference id and name, throwing IllegalArgumentException if any is null. A
     * missing image URL becomes an empty string, and every cuisine starts unselected.
     */
    private fun toCuisine(cuisineItem: CuisineItem) = Cuisine(
        id = requireNotNull(cuisineItem.id),
        referenceId = requireNotNull(cuisineItem.cuisineReferenceId),
        name = requireNotNull(cuisineItem.name),
        imageUrl = cuisineItem.imageUrl ?: "",
        isSelected = false
    )
}
