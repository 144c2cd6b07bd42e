/*
 * Maps a price summary header together with its nested fields, rejecting headers without a header
 * text and passing each field through the injected fields mapper.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.PriceSummaryFields
import com.dorvano.water.core.data.model.checkout.PriceSummaryHeaders
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryFieldsUIModel
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryHeadersUIModel
import javax.inject.Inject

class WaterCheckoutPriceSummaryHeadersDataMapper @Inject constructor(
        private val priceSummaryFieldsDataMapper: WaterCheckoutPriceSummaryFieldsDataMapper
) : UIMapper<PriceSummaryHeaders, PriceSummaryHeadersUIModel> {

    override fun mapToUIModel(responseModel: PriceSummaryHeaders?): PriceSummaryHeadersUIModel? {
        val header = responseModel?.header.orEmpty()
        val headerAmountText = responseModel?.headerAmountText.orEmpty()
        // Fields are mapped before the header check, so they are built even when the header is
        // rejected afterwards.
        val fields = mapFields(responseModel?.fields)

        // Only the header text is required; e.g. header "Total" with an empty amount text and no
        // fields still gives a model with an empty field list.
        return takeIf { header.isNotEmpty() }?.let { PriceSummaryHeadersUIModel(header, headerAmountText, fields) }
    }

    /**
     * Fields the delegate rejects are removed, so the result can be shorter than the input; null
     * input gives an empty list.
     */
    fun mapFields(priceSummaryFields: List<PriceSummaryFields>?): List<PriceSummaryFieldsUIModel> =
            priceSummaryFields?.mapNotNull { priceSummaryFieldsDataMapper.mapToUIModel(it) }.orEmpty()
}
