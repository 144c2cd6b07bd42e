/*
 * Converts a tax text-field response into the model that drives an input field. Label,
 * description, value, regex, mask and default pass through unchanged. Placeholder, hint and error
 * message are wrapped as text only when present. The remaining fields get fallbacks, so the model
 * always has lengths, a keyboard type and a required flag.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxTextComponentResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxTextComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxTextKeyboardType

internal object TaxTextComponentMapper : GFMapper<TaxTextComponentResponse, TaxTextComponentModel> {
    override fun map(response: TaxTextComponentResponse): TaxTextComponentModel {
        // Missing lengths become 0 and a missing isRequired becomes false. The keyboard type is
        // the first entry whose id equals keyboardTypeId, falling back to ALPHA_NUMERIC when none
        // matches. default stays nullable, while defaultName turns a null default into "".
        return TaxTextComponentModel(
            key = response.key,
            label = response.label,
            description = response.description,
            placeholder = response.placeholder?.toTextWrapper(),
            hint = response.hint?.toTextWrapper(),
            minLength = response.minLength ?: 0,
            maxLength = response.maxLength ?: 0,
            errorMessage = response.errorMessage?.toTextWrapper(),
            keyboardType = TaxTextKeyboardType.entries.firstOrNull { it.id == response.keyboardTypeId } ?: TaxTextKeyboardType.ALPHA_NUMERIC,
            value = response.value,
            regex = response.regex,
            mask = response.mask,
            default = response.default,
            isRequired = response.isRequired.orFalse(),
            defaultName = response.default ?: "",
        )
    }
}
