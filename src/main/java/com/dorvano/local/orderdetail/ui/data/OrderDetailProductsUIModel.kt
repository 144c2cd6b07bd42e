/*
 * Holds the product rows shown on an order's detail screen, together with the optional id and name
 * of their shop.
 */
package com.dorvano.local.orderdetail.ui.data

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData

data class OrderDetailProductsUIModel(
    val orderDetailProductsAdapterDataList: List<OrderDetailProductsAdapterData>,
    val shopId: String?,
    val shopName: String?
) : UIModel
