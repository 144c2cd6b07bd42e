/*
 * Image URL and info text, both nullable and required as arguments.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class GetirFinanceUIData(
    val imageUrl: String?,
    val info: String?
)
