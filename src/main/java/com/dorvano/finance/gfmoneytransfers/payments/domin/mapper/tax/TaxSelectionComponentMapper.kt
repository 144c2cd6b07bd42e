/*
 * Maps a tax selection response into its list of key-value options plus the item shown as chosen.
 * Both go through KeyValueMapper, each with its own string function, and the chosen item always
 * resolves to a model rather than null.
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
        val valueList = response.valueList?.map { KeyValueMapper.map(it, ::keyIdentity) }
        // The choice falls through three steps: the response's own selectedItem, then the first
        // mapped option, then a model with String.emptyString in all four fields. For example, no
        // selectedItem and options [a, b] gives a.
        val selectedItem = response
            .selectedItem
            ?.let { KeyValueMapper.map(it, ::valueIdentity) }
            ?: valueList?.firstOrNull()
            ?: KeyValueModel(
                id = String.emptyString,
                key = String.emptyString,
                title = String.emptyString,
                value = String.emptyString,
            )
        return TaxSelectionComponentModel(
            valueList = valueList,
            selectedItem = selectedItem,
        )
    }

    /**
     * Both helpers return their argument unchanged. They differ only in which KeyValueMapper call
     * receives them: keyIdentity for list entries, valueIdentity for the selected item.
     */
    private fun keyIdentity(key: String) = key

    private fun valueIdentity(value: String) = value
}
