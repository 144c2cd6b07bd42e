package com.dorvano.core.feature.globalsearch.common

/**
 * Row kinds of the global-search lists; [type] is the RecyclerView view type. Header and
 * no-result rows use 6 and 8, the two types TopSnappingSearchGridLayoutManager lays over the full
 * row.
 */
enum class AdapterType(val type: Int) {
    TYPE_NONE(0),
    TYPE_PRODUCT(1),
    TYPE_RESTAURANT(2),
    TYPE_SHOP(3),
    TYPE_WATER_BRAND(4),
    TYPE_HEADER(6),
    TYPE_NORESULT(8);

    companion object {
        /**
         * The row kind of a view type, or null for a view type no row uses.
         */
        fun fromType(type: Int): AdapterType? = values().firstOrNull { it.type == type }

        fun fromViewType(viewType: Int): AdapterType? = fromType(viewType)
    }
}
