package com.dorvano.core.feature.globalsearch.model

import com.dorvano.core.feature.globalsearch.common.AdapterType

/**
 * Search-list row kinds by their RecyclerView view type, the same numbers AdapterType uses.
 */
enum class SearchItemType(val viewType: Int) {
    TYPE_PRODUCT(AdapterType.TYPE_PRODUCT.type)
}
