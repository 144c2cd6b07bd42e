package com.dorvano.market.feature.home.abtest.mapbannerposition

/**
 * Place of the map banner among the home banners; index is the Int bucket value the A/B tool
 * resolves.
 */
enum class MapBannerPosition(val index: Int) {
    FIRST(0),
    SECOND(1);

    companion object {
        /**
         * An index that names no position gives FIRST.
         */
        fun fromIndex(index: Int?): MapBannerPosition = entries.find { it.index == index } ?: FIRST
    }
}
