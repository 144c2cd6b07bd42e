/*
 * Parcelable response model for promo recommendations. It holds an optional title and product list
 * under a nullable data field, so either may be absent.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPromoRecommendationsResponseModel(
    val data: Data?,
) : BaseResponseModel(), Parcelable {

    @Parcelize
    data class Data(
        val title: String? = null,
        val products: List<MarketProductBO>? = null,
    ) : Parcelable
}
