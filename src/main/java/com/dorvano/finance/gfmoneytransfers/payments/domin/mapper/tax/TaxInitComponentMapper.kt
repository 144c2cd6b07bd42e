/*
 * Turns one tax-init component response into its domain model. Order number, parameter name and
 * selection id are copied as they are, and each of the text, dropdown, selection and info configs
 * goes through its own mapper only when present, otherwise staying null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxInitComponentResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery.LocalizeMapper

internal object TaxInitComponentMapper : GFMapper<TaxInitComponentResponse, TaxInitComponentModel> {
    override fun map(response: TaxInitComponentResponse): TaxInitComponentModel {
        // The arguments are positional, so their order must follow the TaxInitComponentModel
        // constructor; reordering them changes which field receives which value.
        return TaxInitComponentModel(
            response.orderNo,
            response.parameterName,
            response.selectionId,
            response.textConfig?.let { TaxTextComponentMapper.map(it) },
            response.dropdownConfig?.let { TaxDropdownComponentMapper.map(it) },
            response.selectionConfig?.let { TaxSelectionComponentMapper.map(it) },
            response.infoConfig?.let { LocalizeMapper.map(it) },
        )
    }
}
