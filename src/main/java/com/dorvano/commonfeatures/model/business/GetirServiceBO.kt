/*
 * Holds one service's display data: names, icon URLs, grid images at several resolutions, overlay
 * texts, tooltips and market rates. getUrlByType chooses a grid image URL from a grid type code.
 * isCurrent, gridType and financeMarketRateList are var, so they can change after construction.
 */
package com.dorvano.commonfeatures.model.business

data class GetirServiceBO(
        val serviceFlowType: Int = 0,
        val activeName: ArrayList<ServiceName>,
        val basketIconURL: String,
        val storeIconURL: String? = null,
        val trackIconURL: String? = null,
        val name: String? = null,
        val gridImageURL: String? = null,
        val gridImageURL2x: String? = null,
        val gridImageURL4x: String? = null,
        val gridImageURL6x: String? = null,
        val gridImageURL6xHr: String? = null,
        val gridImageURL8x: String? = null,
        val overlayText: ArrayList<GridOverlayText>? = null,
        val isClientActionRequired: Boolean? = null,
        var isCurrent: Boolean = false,
        var gridType: Int,
        val isSearchable: Boolean = false,
        var financeMarketRateList: List<MarketRate>,
        val isHidden: Boolean? = false,
        val isFill: Boolean? = false,
        val tooltips: ServiceTooltips? = null
) {
    // Picks the grid image resolution matching the given grid type code.
    fun getUrlByType(type: Int): String? {
        // Any code not listed below returns the base gridImageURL. Codes 2020 and 2025 both give
        // gridImageURL4x.
        return when (type) {
            2020 -> gridImageURL4x
            2030 -> gridImageURL6x
            4020 -> {
                // Codes 4020 and 4025 prefer gridImageURL8x and fall back to gridImageURL6xHr when
                // it is null or empty. The result can still be null.
                if (gridImageURL8x.isNullOrEmpty()) {
                    gridImageURL6xHr
                } else {
                    gridImageURL8x
                }
            }
            2040 -> {
                // This case has the same preference for gridImageURL8x, but it falls back to plain
                // gridImageURL6x rather than the Hr variant.
                if (gridImageURL8x.isNullOrEmpty()) {
                    gridImageURL6x
                } else {
                    gridImageURL8x
                }
            }
            4025 -> {
                if (gridImageURL8x.isNullOrEmpty()) {
                    gridImageURL6xHr
                } else {
                    gridImageURL8x
                }
            }
            2010 -> gridImageURL2x
            2025 -> gridImageURL4x
            else -> gridImageURL
        }
    }
}
