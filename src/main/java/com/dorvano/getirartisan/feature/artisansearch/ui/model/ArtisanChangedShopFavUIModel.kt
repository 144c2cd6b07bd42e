/*
 * Pairs a shop id with that shop's new favourite state.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class ArtisanChangedShopFavUIModel(val shopId: String, val isFav: Boolean) : UIModel
