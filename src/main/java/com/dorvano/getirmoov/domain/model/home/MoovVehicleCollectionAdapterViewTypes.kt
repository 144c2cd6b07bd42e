/*
 * Gives two collection item kinds distinct fixed integers, 0 and 1.
 */
package com.dorvano.getirmoov.domain.model.home

enum class MoovVehicleCollectionAdapterViewTypes(val value: Int) {
    REGULAR_VEHICLE_COLLECTION_ITEM(0),
    ROUTE_SUGGESTION_VEHICLE_COLLECTION_ITEM(1)
}
