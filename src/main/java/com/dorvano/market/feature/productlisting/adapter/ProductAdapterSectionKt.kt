/*
 * Finds the source of the last section placed strictly before adapterPosition, assuming ascending
 * positions: with sections at 0 "a" and 5 "b", position 5 gives "a", 6 gives "b", and no match
 * gives an empty string.
 */
@file:JvmName("ProductAdapterSectionKt")

package com.dorvano.market.feature.productlisting.adapter

fun findSectionSource(
    sectionData: List<ProductAdapterSection>,
    adapterPosition: Int
): String {
    var sectionSource = ""
    sectionData.find { section ->
        if (adapterPosition > section.position) {
            sectionSource = section.source
            false
        } else {
            true
        }
    }
    return sectionSource
}
