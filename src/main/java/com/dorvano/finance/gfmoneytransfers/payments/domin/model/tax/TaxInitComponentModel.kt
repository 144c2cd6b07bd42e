/*
 * Immutable holder for one entry of a TaxInitModel component list: its order number, its parameter
 * name, the selection ids it depends on, and optional text, dropdown, selection and info
 * configurations. Every field is private and is read only through a getter that returns it
 * unchanged.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LocalizeModel

/**
 * Every field defaults to null, so callers must handle null from each getter. TaxInitModel treats
 * any component with a non-null selection config as a selection component.
 */
data class TaxInitComponentModel(
    private val orderNo: Int? = null,
    private val parameterName: String? = null,
    private val selectionId: List<String>? = null,
    private val textConfig: TaxTextComponentModel? = null,
    private val dropdownConfig: TaxDropdownComponentModel? = null,
    private val selectionConfig: TaxSelectionComponentModel? = null,
    private val infoConfig: LocalizeModel? = null,
) {
    fun getOrderNoValue(): Int? = orderNo

    fun getParameterNameValue(): String? = parameterName

    fun getSelectionIdValue(): List<String>? = selectionId

    fun getTextConfigValue(): TaxTextComponentModel? = textConfig

    fun getDropdownConfigValue(): TaxDropdownComponentModel? = dropdownConfig

    fun getSelectionConfigValue(): TaxSelectionComponentModel? = selectionConfig

    fun getInfoConfigValue(): LocalizeModel? = infoConfig
}
