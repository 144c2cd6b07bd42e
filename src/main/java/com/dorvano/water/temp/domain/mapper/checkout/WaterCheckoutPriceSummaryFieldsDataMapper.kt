/*
 * Maps one price summary line to a UI model, or to null when the line has no name or no amount
 * text.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.PriceSummaryFields
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryFieldsUIModel
import javax.inject.Inject

class WaterCheckoutPriceSummaryFieldsDataMapper @Inject constructor() : UIMapper<PriceSummaryFields, PriceSummaryFieldsUIModel> {
    override fun mapToUIModel(responseModel: PriceSummaryFields?): PriceSummaryFieldsUIModel? {
        val name = responseModel?.name.orEmpty()
        val amountText = responseModel?.amountText.orEmpty()
        val isHighlighted = responseModel?.isHighlighted ?: false

        // takeIf on the mapper itself acts as a gate: a null response, or a name of "" with an
        // amount of "10", returns null, which the headers mapper's mapNotNull then drops;
        // whitespace-only text passes.
        return takeIf { name.isNotEmpty() && amountText.isNotEmpty() }
                ?.let { PriceSummaryFieldsUIModel(name, amountText, isHighlighted) }
    }
}
