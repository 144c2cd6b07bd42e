/*
 * Fill date as display text and raw value, both nullable strings.
 */
package com.dorvano.water.features.carboyinfo.data.model

import com.dorvano.water.core.common.network.ResponseModel

data class FilledDateResponse(
    val text: String?,
    val value: String?
) : ResponseModel
