/*
 * Immutable UI model that pairs an id and title with product UI models; every field defaults to
 * empty.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class PromoProductItemListUIModel(
    val id: String = "",
    val title: String = "",
    val products: List<ProductUIModel> = emptyList()
) : UIModel
