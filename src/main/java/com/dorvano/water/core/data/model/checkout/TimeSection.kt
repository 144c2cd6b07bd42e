/*
 * One time slot within a day, with display texts, selectable and available flags, and start and
 * end kept as strings.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class TimeSection(
    val text: String?,
    val description: String?,
    val isSelectable: Boolean?,
    val isAvailable: Boolean?,
    val startDate: String?,
    val endDate: String?
) : ResponseModel
