/*
 * Holds the whole vehicle filter state: fuel range, gear and body categories, and subrules. The
 * filtered methods reduce each category to its selected ids or slugs. deepCopy gives an
 * independent snapshot, and areFiltersSame compares one by value.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVehicleFilterUIModel(
    val fuelRange: MoovFuelRangeUiModel? = null,
    val gearTypes: MoovVehicleFilterTypeItemUIModel? = null,
    val bodyTypes: MoovVehicleFilterTypeItemUIModel? = null,
    val subrules: List<VehicleSubFilterItemUIModel>?=null
) : UIModel {
    /**
     * Null means either no category or nothing selected. Items a (selected) and b give [a]; with
     * none selected the result is null, not an empty list.
     */
    fun filteredGearIds(): List<String>? {
        return gearTypes?.filterItems?.filter { it.isSelected }?.map { it.id }?.let {
            if (it.isNotEmpty()) it else null
        }
    }

    fun filteredBodyIds(): List<String>? {
        return bodyTypes?.filterItems?.filter { it.isSelected }?.map { it.id }?.let {
            if (it.isNotEmpty()) it else null
        }
    }

    /**
     * Subrules are reported by slug rather than id.
     */
    fun filteredSubrules(): List<String>? {
        return subrules?.filter { it.isSelected }?.map { it.slug }?.let {
            if (it.isNotEmpty()) it else null
        }
    }

    /**
     * Gear, body and subrule items are copied into fresh lists, so the copy shares no list with
     * this instance.
     */
    fun deepCopy(): MoovVehicleFilterUIModel {
        return MoovVehicleFilterUIModel(
            fuelRange = fuelRange?.copy(),
            gearTypes = gearTypes?.let {
                MoovVehicleFilterTypeItemUIModel(
                    filterNameStringRes = it.filterNameStringRes,
                    filterItems = it.filterItems.map { item -> item.copy() }
                )
            },
            bodyTypes = bodyTypes?.let {
                MoovVehicleFilterTypeItemUIModel(
                    filterNameStringRes = it.filterNameStringRes,
                    filterItems = it.filterItems.map { item -> item.copy() }
                )
            },
            subrules = subrules?.map { item -> item.copy() }
        )
    }

    /**
     * Gear and body categories match only when their titles and every item's id, text and
     * isSelected agree, in the same order.
     */
    fun areFiltersSame(otherFilter: MoovVehicleFilterUIModel): Boolean {
        return fuelRange == otherFilter.fuelRange &&
                gearTypes == otherFilter.gearTypes &&
                bodyTypes == otherFilter.bodyTypes &&
                subrules == otherFilter.subrules
    }
}
