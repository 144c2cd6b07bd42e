/*
 * Holds an application number and a showAgreement flag whose null case callers must handle
 * separately from false.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication

data class VirtualCreditCardSetCardSettingsModel(
    val applicationNo: String?,
    val showAgreement: Boolean?
)
