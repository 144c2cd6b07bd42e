/*
 * Null-safe extension helpers that read or change the selection state of items across all filter
 * groups of a FilterOptionsBaseBO. A null receiver, null filters or null items are skipped.
 */
package com.dorvano.getirfood.feature.filterandsort

import com.dorvano.getirfood.domain.model.business.FilterData
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO

fun FilterOptionsBaseBO?.hasSelectedFilter(): Boolean {

    // The return inside the inline forEach leaves the whole function at the first selected item.
    this?.filters?.forEach { filter ->
        filter.items?.forEach { data ->
            if (data.isSelected) {
                return true
            }
        }
    }

    return false
}

fun FilterOptionsBaseBO?.setSelectedByValue(value: String?, isSelected: Boolean) {

    // Every item whose value equals the given one is updated, across all groups, so duplicate
    // values change together. A null value matches only items whose value is null.
    this?.filters?.forEach { filter ->

        filter.items?.forEach { data ->

            if (data.value.equals(value)) {
                data.isSelected = isSelected
            }

        }
    }
}

/**
 * The whole item list of any group holding a matching value is replaced by a single copy of
 * newFilterData.
 */
fun FilterOptionsBaseBO?.replaceFilterData(newFilterData: FilterData) {

    this?.filters?.forEach { filter ->

        // Iterate a snapshot, the list itself is replaced inside the loop
        filter.items?.toList()?.forEach { data ->

            if (newFilterData.value.equals(data.value)) {
                filter.items?.let { list ->
                    list.clear()
                    list.add(
                        FilterData(
                            title = newFilterData.title,
                            value = newFilterData.value,
                            isSelected = newFilterData.isSelected,
                            image = newFilterData.image
                        )
                    )
                }
            }

        }

    }

}
