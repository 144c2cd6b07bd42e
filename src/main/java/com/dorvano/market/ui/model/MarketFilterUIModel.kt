/*
 * Groups the options of one market filter under that filter's slug and name.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class MarketFilterUIModel(
    val slug: String,
    val name: String,
    val options: List<MarketFilterOptionUIModel>,
) : UIModel
