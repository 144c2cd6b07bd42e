/*
 * Pairs optional tooltip text with a version number that defaults to -1.
 */
package com.dorvano.core.domain.model.business

data class FilterTooltipBO(
    val text: String? = null,
    val version: Int = -1
)
