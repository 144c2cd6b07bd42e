/*
 * Holds one day offered by a scheduled order option, with its label texts, selection flag and time
 * slots.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ScheduledDaySection(
    val text: String?,
    val dateText: String?,
    val isSelected: Boolean?,
    val timeSections: List<TimeSection>?
) : ResponseModel
