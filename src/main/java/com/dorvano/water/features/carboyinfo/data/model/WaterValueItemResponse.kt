/*
 * One measurement row: label, value as text, and a nullable eligibility flag.
 */
package com.dorvano.water.features.carboyinfo.data.model

import com.dorvano.water.core.common.network.ResponseModel

data class WaterValueItemResponse(
    val title: String?,
    val value: String?,
    val hasEligibility: Boolean?
) : ResponseModel
