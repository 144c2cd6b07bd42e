/*
 * Groups three activation flags, of which only the first is non-nullable.
 */
package com.dorvano.finance.gfcards.domain.model.cardactivation

data class InitializeCardActivationModel(
    val isActivationWithToggle: Boolean,
    val masterpassToggle: Boolean?,
    val ecommerceToggle: Boolean?
)
