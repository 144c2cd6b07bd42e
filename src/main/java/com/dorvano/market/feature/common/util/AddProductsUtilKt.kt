/*
 * Splits product mappings by their selection flag, keeping the input order in each part, and also
 * lists every product ordered by mainListIndex.
 */
package com.dorvano.market.feature.common.util

fun List<AddProductSelectionMapping>.buildProductSelectionInfo(): ProductSelectionInfo {
    val selectedProducts =
        filter { it.isSelected }.map { mapping -> mapping.product }
    val nonSelectedProducts =
        filter { !it.isSelected }.map { mapping -> mapping.product }
    // sortedBy is stable, so entries with equal indices keep their input order.
    val sortedProducts =
        sortedBy { it.mainListIndex }.map { mapping -> mapping.product }

    return ProductSelectionInfo(
        selectedProducts = selectedProducts,
        nonSelectedProducts = nonSelectedProducts,
        completeProducts = sortedProducts
    )
}
