/*
 * Pairs a nullable icon string with a nullable delivery info text.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ScheduledInfo(
    val icon: String?,
    val deliveryInfoText: String?
) : ResponseModel
