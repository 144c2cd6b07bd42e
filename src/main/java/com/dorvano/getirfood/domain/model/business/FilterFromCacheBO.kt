/*
 * Pairs the current filter options with an initial set; both may be null and both can be replaced.
 */
package com.dorvano.getirfood.domain.model.business

data class FilterFromCacheBO(
    var filterOptions: FilterOptionsBaseBO? = null,
    var initialFilterOptions: FilterOptionsBaseBO? = null
)
