/*
 * Immutable holder for filter UI labels; every field defaults to an empty string, so callers can
 * set only the texts they have.
 */
package com.dorvano.market.feature.category

data class CategoryFilterUiTextModel(
    val clearFilterButtonText: String = "",
    val clearFilterFullBottomSheetText: String = "",
    val filterFullBottomSheetTitleText: String = "",
    val filterFullBottomSheetShowProduct: String = "",
    val filterBottomSheetSeeMoreText: String = "",
    val filterBottomSheetSeeLessText: String = ""
)
