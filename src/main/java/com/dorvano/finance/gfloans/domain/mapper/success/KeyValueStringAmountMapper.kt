/*
 * Turns a DTO holding a key and an amount into its domain model, keeping the key and rebuilding
 * the nested amount as an AmountModel.
 */
package com.dorvano.finance.gfloans.domain.mapper.success

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.KeyValueStringAmountDto
import com.dorvano.finance.gfloans.domain.model.AmountModel
import com.dorvano.finance.gfloans.domain.model.KeyValueStringAmountModel

@StabilityInferred(parameters = 1)
internal object KeyValueStringAmountMapper : GFMapper<KeyValueStringAmountDto, KeyValueStringAmountModel> {
    override fun map(response: KeyValueStringAmountDto): KeyValueStringAmountModel {
        val key: String? = response.key
        // When the DTO has no value, the model's value is null; otherwise the amount, formatted
        // text and currency symbol are copied unchanged, and no formatting happens here.
        val value: AmountModel? = response.value?.let {
            AmountModel(it.amount, it.formattedAmount, it.currencySymbol)
        }
        return KeyValueStringAmountModel(key, value,)
    }
}
