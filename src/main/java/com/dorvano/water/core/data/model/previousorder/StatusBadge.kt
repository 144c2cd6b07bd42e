/*
 * Response model for a badge's title, icon and two colors, each nullable and held as a string.
 */
package com.dorvano.water.core.data.model.previousorder

import com.dorvano.commonlibrary.data.response.ResponseModel

data class StatusBadge(
    val title: String?,
    val icon: String?,
    val textColor: String?,
    val backgroundColor: String?
) : ResponseModel
