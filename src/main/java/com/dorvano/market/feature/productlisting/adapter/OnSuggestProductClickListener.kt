/*
 * Callback with no arguments for a click on a suggested product.
 */
package com.dorvano.market.feature.productlisting.adapter

interface OnSuggestProductClickListener {
    fun onClick()
}
