/*
 * Holds a single success flag that, unlike the other success payloads, may be null.
 */
package com.dorvano.water.core.data.model.track

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterVerifyCanceledOrderData(val success: Boolean?) : ResponseModel
