/*
 * Masterpass footer image and text, hidden unless isVisible is set.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class Masterpass(
    val imageUrl: String?,
    val text: String?,
    val isVisible: Boolean = false
)
