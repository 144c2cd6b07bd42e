/*
 * Turns an index into a call to content with that index and the item stored there.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.components

internal class CourierDeliveryHistoryLambda1(
    private val content: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any  {
        return content.invoke(index, items[index])
    }
}
