/*
 * Parcelable response model for recommended products. It carries a product ArrayList, a required
 * transaction id and an optional model name, and is marked deprecated with
 * RecommendedProductsResponse as the suggested replacement.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.parcelize.Parcelize

@Deprecated(
    message = "Don't use this because we now have a fluent call adapter for network calls. See https://issues.example/browse/MT13-60",
    replaceWith = ReplaceWith(expression = "RecommendedProductsResponse")
)
@Parcelize
data class GetRecommendedProductsResponseModel(
    val data: Data,
) : BaseResponseModel(), Parcelable {

    @Parcelize
    data class Data(
        val products: ArrayList<MarketProductBO>,
        val transactionId: String,
        val modelName: String?,
    ) : Parcelable
}
