/*
 * Parcelable result of adding products: the updated basket, its products, move-basket meta and a
 * message with a numeric type.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.core.domain.model.business.BasketBO
import com.dorvano.core.domain.model.business.MarketProductBO
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddProductsResponseModel constructor(
    val basket: BasketBO?,
    val products: ArrayList<MarketProductBO>?,
    val meta: MoveBasketMeta?,
    val message: String?,
    val messageType: Int?
) : Parcelable
