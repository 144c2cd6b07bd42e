/*
 * Bundles one add-to-basket action for an artisan product as a mutable UIModel, carrying event
 * type, optional prompt, identifiers, count and search context.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirartisan.domain.event.ProductAddToBasketEvent

data class ArtisanProductAddToBasketUIModel(
    var type: ProductAddToBasketEvent? = null,
    var promptModel: GetirPrompt? = null,
    var shopId: String?,
    var artisanProductId: String?,
    var count: Int,
    var searchTransactionId: String?,
    var searchSource: String?,
) : UIModel
