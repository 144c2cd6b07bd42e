/*
 * Holds the data for showing a countdown: remaining time, unit labels and a counter model.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only remainingTime has a default (0); every other field must be passed in.
 */
@Parcelize
data class TimerCountDTO(
    val subText: String?,
    val remainingTime: Long? = 0,
    val minuteUnitText: String,
    val secondUnitText: String,
    val counterUIModel: CounterUIModel
) : Parcelable
