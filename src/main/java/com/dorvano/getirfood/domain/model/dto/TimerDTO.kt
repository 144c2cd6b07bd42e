/*
 * Describes a timer's setup: maximum time, a flush flag and optional display texts.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only maxTime and flushTimer are non-null.
 */
@Parcelize
data class TimerDTO(
    val maxTime: Long,
    val flushTimer: Boolean,
    val text: String?,
    val subText: String?,
    val minuteUnitText: String?,
    val secondUnitText: String?
) : Parcelable
