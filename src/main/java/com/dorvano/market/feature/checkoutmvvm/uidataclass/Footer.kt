/*
 * Checkout footer holding one nullable value with no default.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class Footer(
    val masterpass: Masterpass?
)
