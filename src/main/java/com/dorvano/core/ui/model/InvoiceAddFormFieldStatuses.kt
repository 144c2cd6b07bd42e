/*
 * Holds one Boolean per form field that marks it as invalid. All start false, so a new instance
 * reports no errors, and each flag can be set in place.
 */
package com.dorvano.core.ui.model

data class InvoiceAddFormFieldStatuses(var isVknNotValid: Boolean = false,
                                            var isTitleNotValid: Boolean = false,
                                            var isAddressNotValid: Boolean = false,
                                            var isCityNotValid: Boolean = false,
                                            var isCountyNotValid: Boolean = false,
                                            var isTaxOfficeNotValid: Boolean = false)
