/*
 * Adapter for return request rows, handing one row type and the optional click callback to the
 * base adapter.
 */
package com.dorvano.local.orderdetail.ui.adapter

import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.orderdetail.ui.adapter.row.OrderReturnRequestAdapterRow

class OrderReturnRequestsAdapter(
    adapterClick: ((Any?) -> Unit)? = null
) : ArtisanBaseAdapter(listOf(OrderReturnRequestAdapterRow()), adapterClick) {

    /**
     * Starts as adapterClick, but reassigning it does not change the value already given to the
     * base constructor.
     */
    var clickListener: ((Any?) -> Unit)? = adapterClick
}
