/*
 * Tells whether a card slot holds a real product or a placeholder.
 */
package com.dorvano.neyesem.ui.pages

import com.food.core.models.neyesem.Product

sealed class ProductSlot {
    data class Real(val product: Product) : ProductSlot()

    data object Dummy : ProductSlot()
}
