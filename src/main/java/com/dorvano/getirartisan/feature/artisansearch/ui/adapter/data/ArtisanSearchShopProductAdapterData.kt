/*
 * Holds one product entry for an adapter list in artisan search. Identifiers and display texts are
 * fixed when the object is built. Var fields such as productCount, inBasket, selectedAmount and
 * position can be changed afterwards by the code that uses the row.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.getirartisan.domain.model.uimodel.product.ProductAmountUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem
import com.dorvano.local.common.base.ArtisanBaseAdapterData

/**
 * Parameters without defaults must be passed even though all are nullable. The others start at
 * null, false or zero. Vars in the primary constructor count in equals, hashCode and copy, so
 * changing productCount or inBasket changes equality.
 */
data class ArtisanSearchShopProductAdapterData(
    override val id: String?,
    val uid: String?,
    val masterProductId: Int?,
    val shopId: String?,
    val priceText: String?,
    val selectedAmountText: String?,
    val name: String?,
    val imageURL: String?,
    val rowIndex: List<Int>? = null,
    val struckPriceText: String?,
    val isShopClosed: Boolean = false,
    val shortDescription: String? = null,
    val isComingFromRetailShop: Boolean = false,
    var productCount: Int = 0,
    val canIncreaseOrDecreaseFromList: Boolean = false,
    var inBasket: Boolean = false,
    var productCellAnimated: Boolean = false,
    var selectedTotalAmountText: String? = null,
    var note: String? = null,
    var amountType: String? = null,
    var selectedAmount: ProductAmountUIModel? = null,
    var countableItem: CountableItem? = null,

    var cuisines: List<String>? = null,
    val merchantType: String? = null,
    val isMostSoldProduct: Boolean = false,
    var position : Int? = null
) : ArtisanBaseAdapterData
