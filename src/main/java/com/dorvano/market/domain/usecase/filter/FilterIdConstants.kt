package com.dorvano.market.domain.usecase.filter

/**
 * Slugs of the filter groups the filter-applied event reports on; [id] is compared with an
 * option's parentSlug.
 */
enum class FilterIdConstants(val id: String) {
    SMART_FILTER("smart_filter"),
    BRAND("brand"),
    SUB_CATEGORY("sub_category"),
    SORTING_TYPE("sort")
}
