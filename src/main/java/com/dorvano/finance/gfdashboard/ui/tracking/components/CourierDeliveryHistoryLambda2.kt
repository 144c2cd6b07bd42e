/*
 * Looks up the item at an index, then returns null whatever that item is.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.components

internal class CourierDeliveryHistoryLambda2(
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any?  {
        items[index]
        return null
    }
}
