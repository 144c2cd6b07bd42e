/*
 * Pairs an out-of-stock dialog's header and button texts with the list of affected products.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

/**
 * Only productList and the header texts must be passed; the buttons default to null.
 */
data class OutOfStockProductUIModel(
    val title: String?,
    val description: String?,
    val iconURL: String?,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val productList: List<OutOfStockProduct>
)
