/*
 * Maps a tax selection component to a model that holds the option list and one selected option.
 * The options and the response's preselected value both go through the shared key-value mapper
 * with a pass-through string function. The selected value then falls back so that the model always
 * has one.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.KeyValueMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxSelectionComponentResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxSelectionComponentModel

internal object TaxSelectionComponentMapper : GFMapper<TaxSelectionComponentResponse, TaxSelectionComponentModel> {
    override fun map(response: TaxSelectionComponentResponse): TaxSelectionComponentModel {
        // Both helper functions below return their argument unchanged and differ only in name, so
        // options and selectedValue get the same string handling.
        val valueList = response.values?.map { KeyValueMapper.map(it, ::keyIdentity) }
        // Fallback order is the response's selectedValue, then the first option, then an all-empty
        // model, so selectedItem is never null even when valueList is null or empty.
        val selectedItem = response
            .selectedValue
            ?.let { KeyValueMapper.map(it, ::valueIdentity) }
            ?: valueList?.firstOrNull()
            ?: KeyValueModel(
                key = String.emptyString,
                localizeKey = String.emptyString,
                value = String.emptyString,
                info = String.emptyString,
            )
        // values can still be null or empty here while selectedValue is always set.
        return TaxSelectionComponentModel(
            values = valueList,
            selectedValue = selectedItem,
        )
    }

    private fun keyIdentity(key: String?) = key

    private fun valueIdentity(value: String?) = value
}
