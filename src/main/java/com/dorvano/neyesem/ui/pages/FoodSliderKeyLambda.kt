/*
 * Turns a per-item key selector into an index-based key lambda by indexing into items.
 */
package com.dorvano.neyesem.ui.pages

import com.food.core.models.neyesem.ItemType

class FoodSliderKeyLambda(
    private val keySelector: ((ItemType) -> Any),
    private val items: List<ItemType>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return this.keySelector(items[index])
    }
}
