/*
 * Builds the model for a free-text tax input field. Ids, names, regex and auto-adding fields are
 * copied unchanged, while label, hint and info text are wrapped as text wrappers only when
 * present. disabled defaults to false. subscriberValue is kept both as given and, with null turned
 * into an empty string, as the editable text.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxTextComponentResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxTextComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxTextKeyboardType

/**
 * Stateless singleton whose map reads only its argument.
 */
internal object TaxTextComponentMapper : GFMapper<TaxTextComponentResponse, TaxTextComponentModel> {
    /**
     * A keyboard id that matches no entry's id yields ALPHA_NUMERIC. If two entries shared an id,
     * the one declared first would win, because firstOrNull scans entries in declaration order.
     */
    override fun map(response: TaxTextComponentResponse): TaxTextComponentModel {
        // Missing lengths become 0, an unknown or missing keyboard falls back to ALPHA_NUMERIC,
        // and the typed text starts from the server's value.
        return TaxTextComponentModel(
            subscriberId = response.subscriberId,
            subscriberName = response.subscriberName,
            subscriberParameterName = response.subscriberParameterName,
            subscriberLabel = response.subscriberLabel?.toTextWrapper(),
            subscriberHint = response.subscriberHint?.toTextWrapper(),
            subscriberMinLength = response.subscriberMinLength ?: 0,
            subscriberMaxLength = response.subscriberMaxLength ?: 0,
            subscriberInfoText = response.subscriberInfoText?.toTextWrapper(),
            subscriberKeyboard = TaxTextKeyboardType.entries.firstOrNull { it.id == response.subscriberKeyboard } ?: TaxTextKeyboardType.ALPHA_NUMERIC,
            subscriberRegex = response.subscriberRegex,
            subscriberAutoAddingParam = response.subscriberAutoAddingParam,
            subscriberAutoAddingPart = response.subscriberAutoAddingPart,
            subscriberValue = response.subscriberValue,
            disabled = response.disabled.orFalse(),
            text = response.subscriberValue.orEmpty(),
        )
    }
}
