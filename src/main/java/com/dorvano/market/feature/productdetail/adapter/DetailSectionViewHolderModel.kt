/*
 * Models the four kinds of product detail section the adapter shows. Each kind pairs a title with
 * nullable content. Three hold plain text; the nutritional data section holds a list of
 * AdditionalPropertyTable rows. Being sealed, the class lets a when expression cover all four
 * kinds exhaustively.
 */
package com.dorvano.market.feature.productdetail.adapter

import com.dorvano.core.domain.model.business.AdditionalPropertyTable

sealed class DetailSectionViewHolderModel {

    data class AdditionalInformation(
        val additionalInformation: String?,
        val title: String
    ) : DetailSectionViewHolderModel()

    data class Ingredients(
        val ingredients: String?,
        val title: String
    ) : DetailSectionViewHolderModel()

    data class Usage(
        val usage: String?,
        val title: String
    ) : DetailSectionViewHolderModel()

    data class NutritionalData(
        val nutritionalData: List<AdditionalPropertyTable>?,
        val title: String
    ) : DetailSectionViewHolderModel()
}
