/*
 * Turns a list and a per-element transform into a position-to-value function whose transform may
 * return null.
 */
package com.dorvano.moov.campaign.impl.composable

private class AnnouncementItemsNullableMapper<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
