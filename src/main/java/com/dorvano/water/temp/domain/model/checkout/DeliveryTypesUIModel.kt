/*
 * Holds an optional title, the delivery options and the selected delivery type.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class DeliveryTypesUIModel(
    val title: String?,
    val deliveryOptions: List<DeliveryOptionsUIModel>,
    val selectedDeliveryType: Int
) : UIModel
