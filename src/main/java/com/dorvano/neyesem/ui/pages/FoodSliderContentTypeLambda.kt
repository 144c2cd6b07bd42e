/*
 * Turns a per-item content-type selector into an index-based lambda by looking each index up in
 * items.
 */
package com.dorvano.neyesem.ui.pages

import com.food.core.models.neyesem.ItemType

class FoodSliderContentTypeLambda(
    private val contentTypeSelector: ((ItemType) -> Any?),
    private val items: List<ItemType>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return this.contentTypeSelector(items[index])
    }
}
