/*
 * Bundles a delivery title, a list of delivery options and the selected type; any field may be
 * null.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DeliveryTypesData(val title: String?, val deliveryOptions: List<DeliveryOptions>?, val selectedDeliveryType: Int?) :
    ResponseModel
