/*
 * Carries vehicle event values (price, currency and model), each as a nullable string.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovVehicleDetailsEventsResponse(
    val price: String?,
    val currency: String?,
    val model: String?,
) : ResponseModel
