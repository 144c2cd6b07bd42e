/*
 * Groups products under a sub-shelf id; the title defaults to null and the products are held in a
 * mutable ArrayList.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.model

import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel

data class SubShelfUIModel(
    var id: String,
    var title: String? = null,
    var products: ArrayList<ArtisanProductUIModel>
)
