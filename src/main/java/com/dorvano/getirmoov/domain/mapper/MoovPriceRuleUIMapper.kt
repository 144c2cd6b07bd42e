/*
 * Copies ten price-rule fields from the response into the UI model as they are, with no defaults.
 * Whatever the response holds, nulls included, reaches the model unchanged.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovPriceRuleResponse
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import javax.inject.Inject

class MoovPriceRuleUIMapper @Inject constructor() :
    UIMapper<MoovPriceRuleResponse, MoovPriceRuleUIModel> {
    override fun mapToUIModel(responseModel: MoovPriceRuleResponse?): MoovPriceRuleUIModel? {
        return responseModel?.let {
            // Arguments are positional, so reordering constructor parameters of the same type
            // would silently swap values.
            MoovPriceRuleUIModel(
                it.id,
                it.name,
                it.rule,
                it.amountWithSymbol,
                it.icon,
                it.title,
                it.tooltip,
                it.placesType,
                it.amountType,
                it.validPackageSelection
            )

        }
    }
}
