/*
 * Turns a list and a per-element transform into a function from list position to transformed
 * value.
 */
package com.dorvano.moov.campaign.impl.composable

private class AnnouncementItemsMapper<T>(
    private val transform: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
