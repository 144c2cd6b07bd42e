/*
 * Holds the choices for a tax selection field and the chosen one, which defaults to the first
 * choice or else to an entry built from four empty strings.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel

data class TaxSelectionComponentModel(
    val values: List<KeyValueModel<String>>? = null,
    // Falls back to an empty entry when no values are given
    val selectedValue: KeyValueModel<String>? = values?.firstOrNull() ?: KeyValueModel(
        String.emptyString,
        String.emptyString,
        String.emptyString,
        String.emptyString
    )
) {
    /**
     * This is false only when null is passed for selectedValue on purpose, because the default is
     * never null, even for a null or empty values list.
     */
    fun hasSelectedValue(): Boolean {
        return this.selectedValue != null
    }
}
