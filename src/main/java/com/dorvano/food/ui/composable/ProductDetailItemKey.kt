/*
 * Turns a two-argument key function into a per-index lookup over a fixed item list.
 */
package com.dorvano.food.ui.composable

internal class ProductDetailItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
