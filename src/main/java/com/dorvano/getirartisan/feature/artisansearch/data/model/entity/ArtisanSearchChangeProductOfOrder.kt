/*
 * Groups a shop id, a product's adapter data, a ChangeProductOfArtisanOrderCallback and a
 * CountableItem into one immutable data class, so they travel as one value with generated equals,
 * hashCode and copy.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.entity

import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem
import com.dorvano.getirartisan.repository.ArtisanOrderRepository

data class ArtisanSearchChangeProductOfOrder(val shopId: String,
                                         val artisanProduct: ArtisanSearchShopProductAdapterData,
                                         val callBack: ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback,
                                         val countableItem: CountableItem)
