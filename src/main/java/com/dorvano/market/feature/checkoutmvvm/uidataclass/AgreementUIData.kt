/*
 * Agreement text and checkbox state, both nullable and without defaults, so callers supply each.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class AgreementUIData(
    val agreementText: String?,
    val isChecked: Boolean?
)
