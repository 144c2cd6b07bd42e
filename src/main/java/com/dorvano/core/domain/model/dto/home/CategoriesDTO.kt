/*
 * Bundles two nullable category lists with a public flag, so callers must handle null lists as
 * well as empty ones.
 */
package com.dorvano.core.domain.model.dto.home

import com.dorvano.core.domain.model.business.MarketCategoryBO

data class CategoriesDTO(
    val categories: List<MarketCategoryBO>?,
    val customCategories: List<MarketCategoryBO>?,
    val isPublic: Boolean
)
