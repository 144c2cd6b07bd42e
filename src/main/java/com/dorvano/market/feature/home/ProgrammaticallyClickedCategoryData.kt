/*
 * Five immutable string fields, each defaulting to empty, so callers set only those they need.
 */
package com.dorvano.market.feature.home

data class ProgrammaticallyClickedCategoryData(
    val categoryId: String = "",
    val source: String = "",
    val categorySlug: String = "",
    val subCategorySlug: String = "",
    val bannerId: String = "",
)
