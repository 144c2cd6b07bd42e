/*
 * Turns API sections into UI sections by parsing each section's raw JSON items into typed models
 * chosen by the section's type, copying its other fields unchanged.
 */
package com.food.core.util

import com.food.core.models.neyesem.ItemType
import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.Restaurant
import com.food.core.models.neyesem.Section
import com.food.core.models.neyesem.SectionUI
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator

fun mapToSectionUIs(sections: List<Section>): List<SectionUI> {
    return sections.map { section ->
        // Type 1 holds products, type 2 restaurants; items that fail to parse are skipped.
        val items: List<ItemType>? = section.data?.mapNotNull { jsonElement ->
            when (section.type) {
                1 -> runCatching {
                    BaseAPIDataStoreGenerator.gson.fromJson(jsonElement, Product::class.java)
                }.getOrNull()

                2 -> runCatching {
                    BaseAPIDataStoreGenerator.gson.fromJson(jsonElement, Restaurant::class.java)
                }.getOrNull()

                else -> null
            }
        }

        // One SectionUI per input Section, in the same order.
        SectionUI(
            type = section.type,
            sectionInformation = section.sectionInformation,
            title = section.title,
            data = items,
            analyticsKey = section.analyticsKey
        )
    }
}
