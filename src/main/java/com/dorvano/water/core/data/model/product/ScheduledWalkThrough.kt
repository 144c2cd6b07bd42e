/*
 * Holds a nullable title and description as a response model.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ScheduledWalkThrough(
    val title: String?,
    val description: String?
) : ResponseModel
