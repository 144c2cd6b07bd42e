/*
 * Describes a tax dropdown whose items may each nest another dropdown, and flattens that tree into
 * one list through recursive flattenValues calls.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class TaxDropdownComponentModel(
    val screenSize: TaxInitDropdownScreenSize = TaxInitDropdownScreenSize.FULL,
    val label: TextWrapper? = null,
    val values: List<TaxDropdownItemComponentModel>? = null,
    val isSearchable: Boolean = false,
    val selectedValue: TaxDropdownItemComponentModel? = null
) {
    val hasSelectedValue: Boolean
        get() = selectedValue != null
    fun flattenValues(): List<TaxDropdownItemComponentModel> {
        val values = mutableListOf<TaxDropdownItemComponentModel>()
        // Null values yields an empty list.
        this.values?.forEach { models ->
            values.add(models)
            // Children follow their parent: items A (children A1, A2) and B give A, A1, A2, B.
            models.subDropdownConfig?.flattenValues()?.let {
                values.addAll(it)
            }
        }
        return values
    }
}
