/*
 * Describes how an order's return option appears: the button's state, its texts and the list of
 * return request rows.
 */
package com.dorvano.local.orderdetail.ui.data

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.orderdetail.ui.adapter.data.OrderReturnRequestAdapterData

data class OrderReturnRequestAvailabilityUIModel(
    val isReturnButtonVisible: Boolean = false,
    val isReturnButtonEnable: Boolean = false,
    val returnButtonDescriptionText: String? = "",
    val returnPolicyHTMLText: String? = "",
    val totalReturnRequestCountText: String? = "",
    val orderReturnRequestAdapterDataList: List<OrderReturnRequestAdapterData>? = emptyList()
) : UIModel
