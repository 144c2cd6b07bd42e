/*
 * Pairs an optional shelf UI model with a mutable list of all artisan product UI models.
 */
package com.dorvano.getirartisan.domain.model.dto

import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel

import java.util.ArrayList

data class GetDiscountedProductsDTO(
    var shelf: ShelfUIModel?,
    var allProducts: ArrayList<ArtisanProductUIModel>
)
