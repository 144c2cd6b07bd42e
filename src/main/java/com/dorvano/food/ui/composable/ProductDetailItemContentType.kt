package com.dorvano.food.ui.composable

/**
 * The index must lie within items, or the list read throws.
 */
internal class ProductDetailItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // The item is read, but no content type is ever assigned.
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
