/*
 * Supplies the base adapter with one row type, the products row, and an optional click callback
 * that defaults to null.
 */
package com.dorvano.local.orderdetail.ui.adapter

import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.orderdetail.ui.adapter.row.OrderDetailProductsAdapterRow

class OrderDetailProductsAdapter(
    adapterClick: ((Any?) -> Unit)? = null
) : ArtisanBaseAdapter(listOf(OrderDetailProductsAdapterRow()), adapterClick)
