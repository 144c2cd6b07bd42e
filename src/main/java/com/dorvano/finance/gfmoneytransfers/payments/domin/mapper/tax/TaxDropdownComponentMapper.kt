/*
 * Maps a tax dropdown response to its model, converting each item with
 * TaxDropdownItemComponentMapper, which calls back here for any sub-dropdown, so nested dropdowns
 * are mapped recursively until an item has none.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxDropdownComponentResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxDropdownComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitDropdownScreenSize

object TaxDropdownComponentMapper : GFMapper<TaxDropdownComponentResponse, TaxDropdownComponentModel> {
    override fun map(response: TaxDropdownComponentResponse): TaxDropdownComponentModel {
        // size must equal an entry name exactly, letter case included; a null or unmatched size
        // falls back to INSTRICT, and a null searchEnabled becomes false.
        return TaxDropdownComponentModel(
            size = TaxInitDropdownScreenSize.entries.firstOrNull { it.name == response.size } ?: TaxInitDropdownScreenSize.INSTRICT,
            displayLabel = response.displayLabel?.toTextWrapper(),
            values = response.items?.map(TaxDropdownItemComponentMapper::map),
            isSearchable = response.searchEnabled.orFalse()
        )
    }
}
