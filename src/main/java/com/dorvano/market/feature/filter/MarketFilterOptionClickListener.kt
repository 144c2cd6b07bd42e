/*
 * Callback through which option rows report a tap on one option.
 */
package com.dorvano.market.feature.filter

import com.dorvano.market.ui.model.MarketFilterOptionUIModel

interface MarketFilterOptionClickListener {
    fun onFilterOptionClick(filterOption: MarketFilterOptionUIModel)
}
