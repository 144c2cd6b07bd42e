/*
 * Parcelable model of a highlights and buy again response, nesting an optional Data that holds one
 * optional Category of products. Every level is nullable, so callers must null-check each step.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetHighlightsAndBuyAgainResponseModel(
    val data: Data?,
) : BaseResponseModel(), Parcelable {

    @Parcelize
    data class Data(
        val category: Category? = null
    ) : Parcelable

    /**
     * Every field defaults to null, so a Category can be built from any subset of values.
     */
    @Parcelize
    data class Category(
        val name: String? = null,
        val products: ArrayList<MarketProductBO>? = null,
        val type: Int? = null,
        val typeName: String? = null,
        val modelName: String? = null,
        val transactionId: String? = null,
    ) : Parcelable
}
