/*
 * Lists returned payment items through the base adapter using a single payment-item row type.
 */
package com.dorvano.local.returnorder.ui.adapter

import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.returnorder.ui.adapter.row.ReturnPaymentItemAdapterRow

class ReturnedPaymentItemsSummaryAdapter :
    ArtisanBaseAdapter(listOf(ReturnPaymentItemAdapterRow()))
