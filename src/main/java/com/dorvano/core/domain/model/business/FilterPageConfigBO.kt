/*
 * Carries optional labels for a filter page's title and its action buttons, and each is null when
 * omitted.
 */
package com.dorvano.core.domain.model.business

data class FilterPageConfigBO(
    val title: String? = null,
    val showAllButton: String? = null,
    val showLessButton: String? = null,
    val showProductsButton: String? = null,
    val bottomSheetResetButton: String? = null,
    val miniBottomSheetResetButton: String? = null,
    val topBarResetButton: String? = null
)
