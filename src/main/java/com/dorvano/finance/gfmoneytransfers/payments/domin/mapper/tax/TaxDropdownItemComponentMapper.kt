package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxDropdownItemComponentResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxDropdownItemComponentModel

object TaxDropdownItemComponentMapper : GFMapper<TaxDropdownItemComponentResponse, TaxDropdownItemComponentModel> {
    override fun map(response: TaxDropdownItemComponentResponse): TaxDropdownItemComponentModel {
        // Calls back into TaxDropdownComponentMapper for a sub-dropdown, so nesting depth follows
        // the response. A null subDropdownConfig ends the recursion.
        return TaxDropdownItemComponentModel(
            id = response.id,
            name = response.name,
            displayName = response.displayName,
            subDropdownConfig = response.subDropdownConfig?.let(TaxDropdownComponentMapper::map)
        )
    }
}
