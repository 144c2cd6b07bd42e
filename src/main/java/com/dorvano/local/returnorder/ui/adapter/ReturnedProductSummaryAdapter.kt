/*
 * Lists returned products in one adapter with two row types: the return summary row and the
 * order-detail product row.
 */
package com.dorvano.local.returnorder.ui.adapter

import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.orderdetail.ui.adapter.row.OrderDetailProductsAdapterRow
import com.dorvano.local.returnorder.ui.adapter.row.ReturnProductSummaryAdapterRow

class ReturnedProductSummaryAdapter:
    ArtisanBaseAdapter(listOf(ReturnProductSummaryAdapterRow(), OrderDetailProductsAdapterRow()))
