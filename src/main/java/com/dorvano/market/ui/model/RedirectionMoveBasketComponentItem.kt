/*
 * Holds the titles, products, button text, two Int domain types and click callback for a
 * basket-move redirection component.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.MarketProductBO

data class RedirectionMoveBasketComponentItem(
    val title: String,
    val subtitle: String,
    val products: List<MarketProductBO>,
    val buttonText: String,
    val sourceDomainType: Int,
    val destinationDomainType: Int,
    val clickAction: () -> Unit
) : UIModel
