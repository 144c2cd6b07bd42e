package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxDropdownComponentResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxDropdownComponentModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitDropdownScreenSize

object TaxDropdownComponentMapper : GFMapper<TaxDropdownComponentResponse, TaxDropdownComponentModel> {
    override fun map(response: TaxDropdownComponentResponse): TaxDropdownComponentModel {
        // The screenSize must equal an enum name exactly, case included; a null or unknown one falls
        // back to INSTRICT. A missing searchEnable means not searchable, and missing values stay
        // null.
        return TaxDropdownComponentModel(
            screenSize = TaxInitDropdownScreenSize.entries.firstOrNull { it.name == response.screenSize } ?: TaxInitDropdownScreenSize.INSTRICT,
            label = response.label?.toTextWrapper(),
            values = response.values?.map(TaxDropdownItemComponentMapper::map),
            isSearchable = response.searchEnable.orFalse()
        )
    }
}
