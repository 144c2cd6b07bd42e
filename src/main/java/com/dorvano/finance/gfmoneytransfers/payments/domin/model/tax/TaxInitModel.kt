/*
 * Holds a screen title and an optional list of tax form components, and turns them into bill-pay
 * inquiry input fields and a completeness check. Both the field list and the completeness check
 * start from getFilteredComponents, so the same subset of components is submitted and validated.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest

data class TaxInitModel(
    private val screenTitle: String? = null,
    private val components: List<TaxInitComponentModel>? = null,
) {
    fun getScreenTitleValue(): String? = screenTitle

    fun getComponentsValue(): List<TaxInitComponentModel>? = components

    // Keeps components without a selection id, or whose selection id matches the current selections
    fun getFilteredComponents(): List<TaxInitComponentModel>? = components?.filter {
        !(it.getSelectionIdValue()?.isNotEmpty() == true && it.getSelectionIdValue() != getSelectionIds())
    }

    /**
     * Only components with a selection config contribute, and one with nothing selected adds an
     * empty key, so the list has one entry per selection component.
     */
    fun getSelectionIds(): List<String>? = components?.filter { it.getSelectionConfigValue() != null }?.map {
        it.getSelectionConfigValue()?.selectedValue?.key.orEmpty()
    }

    fun getInputFields(): List<BillPayDeptInquiryInputFieldsRequest> {
        // Each value is taken from the selected key first, then the text, then the dropdown id,
        // and is null when none is set; null components give an empty list.
        return getFilteredComponents()?.map { component ->
            BillPayDeptInquiryInputFieldsRequest(
                name = component.getParameterNameValue(),
                value = component.getSelectionConfigValue()?.selectedValue?.key
                    ?: component.getTextConfigValue()?.text
                    ?: component.getDropdownConfigValue()?.selectedValue?.id,
            )
        }.orEmpty()
    }

    fun allComponentsFilled(): Boolean {
        val filteredComponents = getFilteredComponents()
        // Null components make both sides null, which counts as true, and an empty list gives 0 ==
        // 0, also true. With three filtered components of which two are filled, 3 == 2 gives
        // false.
        return filteredComponents?.size ==
            filteredComponents?.count { component ->
                component.getTextConfigValue()?.isValid().orFalse() ||
                    component.getDropdownConfigValue()?.hasSelectedValue.orFalse() ||
                    component.getSelectionConfigValue()?.hasSelectedValue().orFalse()
            }
    }
}
