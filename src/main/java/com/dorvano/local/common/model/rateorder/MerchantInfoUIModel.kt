/*
 * Serializable value holding merchant, cuisine and shop ids, any of which may be null.
 */
package com.dorvano.local.common.model.rateorder

import java.io.Serializable

data class MerchantInfoUIModel(val merchantId: String?, val cuisineId: List<String>?, val shopId: String?) :
    Serializable
