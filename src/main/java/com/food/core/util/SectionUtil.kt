/*
 * Turns Section records into SectionUI records. Each section's raw JSON items are decoded with the
 * shared Gson from BaseAPIDataStoreGenerator. The other fields are copied through as they are,
 * with analyticsKey stored as analyticsKeyValue.
 */
package com.food.core.util

import com.food.core.models.neyesem.ItemType
import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.Restaurant
import com.food.core.models.neyesem.Section
import com.food.core.models.neyesem.SectionUI
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator

/**
 * The output has the same length and order as the input. A section whose dataItems is null gets
 * null items, not an empty list.
 */
fun mapToSectionUIs(sections: List<Section>): List<SectionUI> {
    return sections.map { section ->
        // Type 1 holds products, type 2 restaurants; items that fail to parse are skipped.
        val items: List<ItemType>? = section.dataItems?.mapNotNull { jsonElement ->
            when (section.typeCode) {
                // A typeCode other than 1 or 2 turns every element into null. Such a section
                // therefore ends up with an empty, non-null items list.
                1 -> runCatching {
                    BaseAPIDataStoreGenerator.gson.fromJson(jsonElement, Product::class.java)
                }.getOrNull()

                2 -> runCatching {
                    BaseAPIDataStoreGenerator.gson.fromJson(jsonElement, Restaurant::class.java)
                }.getOrNull()

                else -> null
            }
        }

        SectionUI(
            typeCode = section.typeCode,
            sectionInfo = section.sectionInfo,
            titleText = section.titleText,
            items = items,
            analyticsKeyValue = section.analyticsKey
        )
    }
}
