/*
 * Maps an index to the key of the list item at that index.
 */
package com.dorvano.getirtaxi.feature.home

class ItemKeyMapper(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(it: Int): Any {
        return key.invoke(items[it])
    }
}
