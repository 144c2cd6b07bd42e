/*
 * Callback pair for a product's quantity changing, given the updated product model, or being
 * cleared.
 */
package com.dorvano.local.promoshoplist.ui.adapter

import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel

interface QuantityChangeable {
    fun onQuantityChanged(newCount: ArtisanProductUIModel)
    fun onQuantityCleared()
}
