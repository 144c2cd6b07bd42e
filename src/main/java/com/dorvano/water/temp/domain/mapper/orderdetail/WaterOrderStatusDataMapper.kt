/*
 * Turns a nullable order status into a UI model holding its title, status text and delivery text.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.order.OrderStatus
import com.dorvano.water.temp.domain.model.orderdetail.OrderStatusUIModel
import javax.inject.Inject

class WaterOrderStatusDataMapper @Inject constructor() : UIMapper<OrderStatus?, OrderStatusUIModel> {

    override fun mapToUIModel(responseModel: OrderStatus?): OrderStatusUIModel {
        // Never returns null: each text field becomes an empty string when the response or that
        // field is null.
        return OrderStatusUIModel(
            title = responseModel?.title.orEmpty(),
            statusText = responseModel?.statusText.orEmpty(),
            deliveryText = responseModel?.deliveryText.orEmpty()
        )
    }
}
