/*
 * Holds what the ready-basket screen shows: header and button text, the products to list, and an
 * optional currency.
 */
package com.dorvano.market.feature.readybasket.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.Currency

data class ReadyBasketUIModel(
    val headerText: String,
    val buttonText: String,
    val productList: List<MarketProductBO>,
    val currency: Currency?
) : UIModel
