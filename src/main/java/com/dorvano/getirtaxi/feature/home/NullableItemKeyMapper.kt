/*
 * Works like ItemKeyMapper, but the key it returns for an index may be null.
 */
package com.dorvano.getirtaxi.feature.home

class NullableItemKeyMapper(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        return key.invoke(items[it])
    }
}
