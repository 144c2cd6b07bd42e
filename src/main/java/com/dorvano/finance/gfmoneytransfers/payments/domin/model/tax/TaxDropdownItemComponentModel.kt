/*
 * Describes one tax dropdown entry, which can open a nested dropdown through subDropdownConfig.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

data class TaxDropdownItemComponentModel(
    val id: String? = null,
    val name: String? = null,
    val displayName: String? = null,
    val subDropdownConfig: TaxDropdownComponentModel? = null,
)
